/* Stand-in for Facebook Audience Network's ad error: the stand-in ads never fail. */
package com.facebook.ads;

/**
 * Has no error code or message, unlike the SDK's.
 */
public class AdError {
}
