/* Stand-in for the Google Mobile Ads SDK, which no registry serves for a Maven build: there is no ad network here. */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Lacks the SDK's other settings, such as setAppMuted.
 */
public class MobileAds {

    /** There is no ad network to join, so the app id sets nothing up. */
    public static void initialize(Context context, String applicationCode) {
    }
}
