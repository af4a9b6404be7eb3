/* Stand-in for Facebook Audience Network's AdChoices icon: a plain solid placeholder. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Ignores both arguments and draws only a fixed 20dp square.
 */
public class AdChoicesView extends View {

    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        setMinimumWidth(size);
        setMinimumHeight(size);
        setBackgroundColor(Color.rgb(0x75, 0x75, 0x75));
    }
}
