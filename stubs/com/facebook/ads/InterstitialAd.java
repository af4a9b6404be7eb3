/* Stand-in for Facebook Audience Network's interstitial, which the app declares and never uses. */
package com.facebook.ads;

/**
 * Empty, while the SDK's interstitial loads and shows ads.
 */
public class InterstitialAd {
}
