/* Stand-in for the Google Mobile Ads SDK's banner view, which the app declares and never uses. */
package com.google.android.gms.ads;

/**
 * Empty and not a View, unlike the SDK's banner.
 */
public class AdView {
}
