/* Stand-in for Facebook Audience Network's media view: it shows a plain solid placeholder for the ad. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * setNativeAd ignores the ad and paints a fixed fill.
 */
public class MediaView extends View {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        setBackgroundColor(Color.rgb(0x6A, 0x1B, 0x9A));
    }
}
