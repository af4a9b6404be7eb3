/*
 * Stand-in for Facebook Audience Network's native ad: there is no ad network here, so a load is filled
 * later on the main thread with a plain test ad, and the listener hears onAdLoaded, unless destroyed first.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads from a posted main-looper task with no network, never calls onError or
 * onLoggingImpression, and its getters give fixed text once loaded and null before.
 */
public class NativeAd implements Ad {

    private final List<View> registeredViews = new ArrayList<View>();
    private AdListener adListener;
    private boolean loaded;
    private boolean destroyed;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            loaded = true;
            if (adListener != null) {
                adListener.onAdLoaded(this);
            }
        });
    }

    public String getAdTitle() {
        return loaded ? "Test ad" : null;
    }

    public String getAdSocialContext() {
        return loaded ? "Sponsored" : null;
    }

    public String getAdBody() {
        return loaded ? "A plain test ad." : null;
    }

    public String getAdCallToAction() {
        return loaded ? "Learn more" : null;
    }

    public Image getAdIcon() {
        return loaded ? new Image() : null;
    }

    /** Nothing is downloaded: the image view gets a plain solid placeholder. */
    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
        if (image != null) {
            imageView.setImageDrawable(new ColorDrawable(Color.rgb(0xC6, 0x28, 0x28)));
        }
    }

    /**
     * Ignores the container and replaces each clickable view's click listener.
     */
    public void registerViewForInteraction(View container, List<View> clickableViews) {
        for (View view : clickableViews) {
            view.setOnClickListener(v -> {
                if (adListener != null) {
                    adListener.onAdClicked(this);
                }
            });
            registeredViews.add(view);
        }
    }

    public void unregisterView() {
        for (View view : registeredViews) {
            view.setOnClickListener(null);
        }
        registeredViews.clear();
    }

    public void destroy() {
        unregisterView();
        destroyed = true;
    }

    public static class Image {
    }
}
