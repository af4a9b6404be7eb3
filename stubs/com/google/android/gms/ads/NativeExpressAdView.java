/*
 * Stand-in for the Google Mobile Ads SDK's native express ad view: there is no ad network here, so a
 * load is filled later on the main thread with a plain solid placeholder, and the listener hears onAdLoaded,
 * unless the view is destroyed first.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Fills with a fixed colour from a posted main-looper task, never fails, ignores its video
 * options, and lacks the SDK's Context-only constructor.
 */
public class NativeExpressAdView extends FrameLayout {

    private final VideoController videoController = new VideoController();
    private VideoOptions videoOptions;
    private AdListener adListener;
    private boolean destroyed;

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoOptions(VideoOptions videoOptions) {
        this.videoOptions = videoOptions;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
