/*
 * Stand-in for Facebook Audience Network's banner: there is no ad network here, so a load shows a plain
 * solid placeholder later on the main thread, unless the banner is destroyed first.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Ignores the placement id and has no listener; loadAd only posts a solid fill, which is skipped
 * after destroy().
 */
public class AdView extends View implements Ad {

    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        int height = (int) (adSize.height * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                setBackgroundColor(Color.rgb(0xF9, 0xA8, 0x25));
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
