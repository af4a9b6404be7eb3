/*
 * Builds a menu screen of table rows that each lead to FirstActivity, with several ads placed
 * around them. onCreate sets the layout and starts the Google Mobile Ads SDK. It then begins
 * loading an AdMob native express ad, an AdMob interstitial, a Facebook banner and a Facebook
 * native ad, and wires every row to onClick. A row tap shows the interstitial when one is ready
 * and otherwise opens FirstActivity at once, while the interstitial's close listener, shared
 * through the interstitialAdMob field, reloads the next ad and opens FirstActivity. onDestroy
 * releases the native express view, the Facebook banner and the Facebook native ad.
 */
package com.elvovia.stallite.internet.finder.wifi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.elvovia.stallite.internet.finder.wifi.view.KenBurnsSupportView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener itself, so a single onClick handles taps on all rows, telling
 * them apart by view id.
 */
public class TableLayoutExampleActivity extends Activity implements View.OnClickListener {

    Activity activity = this;

    /**
     * Rows of the main layout, bound in onCreate after setContentView; each one uses this activity
     * as its click listener.
     */
    TableRow tableRow3;
    TableRow tableRow4;
    TableRow tableRow5;
    TableRow tableRow6;
    TableRow tableRow7;
    TableRow tableRow8;
    TableRow tableRow9;
    TableRow tableRow10;
    TableRow tableRow11;
    TableRow tableRow12;
    TableRow tableRow13;
    TableRow tableRow15;

    /**
     * Native express ad view taken from the layout in showNativeExpressAdMob; it stays null until
     * then, which is why onDestroy checks it.
     */
    private NativeExpressAdView nativeExpressAdMob;
    /**
     * One interstitial shared by onCreate and every onClick branch; it holds a single listener,
     * which each row tap swaps out.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAdMob;
    private InterstitialAd interstitialAdFacebook;
    private AdView bannerAdMob;
    private com.facebook.ads.AdView bannerFacebook;
    private NativeAd nativeAdFacebook;

    /**
     * Taken from nativeExpressAdMob so the load listener can ask whether the ad that arrived has
     * video.
     */
    private VideoController mVideoController;
    private KenBurnsSupportView mHeaderPicture;
    /**
     * Both of these are set only inside the Facebook native ad's onAdLoaded callback, so they stay
     * null until an ad arrives.
     */
    private LinearLayout nativeAdContainer;
    private LinearLayout adView;





    /**
     * Order matters here: setContentView must run before the ad helpers, because
     * showNativeExpressAdMob and showBannerAdFaceBook look up their views by id in this layout as
     * soon as they are called.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);


        // Initializes the Google Mobile Ads SDK with the app id from resources before any AdMob
        // request below is made.
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        /**** Native Express ad MOB*/
        showNativeExpressAdMob();

        // The first interstitial request starts here so an ad may be ready by the first row tap.
        // Until a row is tapped, its listener only reloads after a close and does not navigate.
        interstitialAdMob = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAdMob.setAdUnitId(getResources().getString(R.string.admob_interstitial_id_II));
        interstitialAdMob.loadAd(new AdRequest.Builder().build());
        interstitialAdMob.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests a fresh ad after each dismissal so that isLoaded can become true again
                // for the next row tap.
                interstitialAdMob.loadAd(new AdRequest.Builder().build());
            }
        });

        /**********SHOW Facebook Banner Ad*********/
        showBannerAdFaceBook();
        /**********SHOW Facebook Native Ad*********/
        showNativeAdFaceBook();


        // These lookups need setContentView to have run first, otherwise findViewById returns null
        // and setOnClickListener throws.
        tableRow3 = findViewById(R.id.tableRow3);
        tableRow4 = findViewById(R.id.tableRow4);
        tableRow5 = findViewById(R.id.tableRow5);
        tableRow6 = findViewById(R.id.tableRow6);
        tableRow7 = findViewById(R.id.tableRow7);
        tableRow8 = findViewById(R.id.tableRow8);
        tableRow9 = findViewById(R.id.tableRow9);
        tableRow10 = findViewById(R.id.tableRow10);
        tableRow11 = findViewById(R.id.tableRow11);
        tableRow12 = findViewById(R.id.tableRow12);
        tableRow13 = findViewById(R.id.tableRow13);
        tableRow15 = findViewById(R.id.tableRow15);

        // Every row routes to the same onClick, which tells them apart by getId.
        tableRow3.setOnClickListener(this);
        tableRow4.setOnClickListener(this);
        tableRow5.setOnClickListener(this);
        tableRow6.setOnClickListener(this);
        tableRow7.setOnClickListener(this);
        tableRow8.setOnClickListener(this);
        tableRow9.setOnClickListener(this);
        tableRow10.setOnClickListener(this);
        tableRow11.setOnClickListener(this);
        tableRow12.setOnClickListener(this);
        tableRow13.setOnClickListener(this);
        tableRow15.setOnClickListener(this);
    }

    /**
     * Binds the layout's native express view, sets muted video, attaches callbacks that only log,
     * and starts one load request. Nothing else on the screen waits on these callbacks.
     */
    private void showNativeExpressAdMob() {
        nativeExpressAdMob = findViewById(R.id.adView1);


        // Video ads in this slot begin without sound. The options are applied before loadAd so
        // that the request uses them.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        nativeExpressAdMob.setVideoOptions(videoOptions);

        // Captured once into a field so the onAdLoaded listener below can query it after the ad
        // arrives.
        mVideoController = nativeExpressAdMob.getVideoController();
        mVideoController.setVideoLifecycleCallbacks(
                new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        Log.d("LOG_TAG", "Video playback is finished.");
                        super.onVideoEnd();
                    }
                });

        nativeExpressAdMob.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Checks whether the ad that just loaded carries video. Both branches only write a
                // debug log.
                if (mVideoController.hasVideoContent()) {
                    Log.d("", "Received an ad that contains a video asset.");
                } else {
                    Log.d("", "Received an ad that does not contain a video asset.");
                }
            }
        });

        AdRequest request = new AdRequest.Builder().build();
        nativeExpressAdMob.loadAd(request);
    }

    /**
     * Creates the Facebook native ad with the placement id from resources and loads it. All view
     * building is deferred to onAdLoaded, because the title, body, icon and call-to-action text
     * exist only once the ad data has arrived.
     */
    private void showNativeAdFaceBook() {
        nativeAdFacebook = new NativeAd(this, getResources().getString(R.string.facebook_native_second));
        nativeAdFacebook.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Detaches any views registered by an earlier load before new ones are registered
                // at the end of this callback. The field is assigned before the listener is set,
                // so the check passes whenever this callback runs.
                if (nativeAdFacebook != null) {
                    nativeAdFacebook.unregisterView();
                }

                // Create native UI using the ad metadata.
                nativeAdContainer = findViewById(R.id.native_ad_container);

                LayoutInflater inflater = LayoutInflater.from(TableLayoutExampleActivity.this);

                // Inflating against the container with attachToRoot false gives adView the
                // container's layout params, and the explicit addView then attaches it. The child
                // lookups below search only within adView.
                adView = (LinearLayout) inflater.inflate(R.layout.native_ad, nativeAdContainer, false);
                nativeAdContainer.addView(adView);

                ImageView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                // Setting the Text
                nativeAdTitle.setText(nativeAdFacebook.getAdTitle());
                // The title, social context, body and call-to-action text are all read from the
                // loaded ad object, not from resources.
                nativeAdSocialContext.setText(nativeAdFacebook.getAdSocialContext());
                nativeAdBody.setText(nativeAdFacebook.getAdBody());
                nativeAdCallToAction.setText(nativeAdFacebook.getAdCallToAction());

                // Downloading and setting the ad icon.
                NativeAd.Image adIcon = nativeAdFacebook.getAdIcon();
                // Fetches the icon image described by adIcon and puts it into nativeAdIcon.
                NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

                // Add the AdChoices icon
                nativeAdMedia.setNativeAd(nativeAdFacebook);
                // Looked up on the activity rather than on adView. Since adView is already
                // attached to the container, the search covers both the main layout and the
                // inflated ad layout.
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(TableLayoutExampleActivity.this, nativeAdFacebook, true);
                adChoicesContainer.addView(adChoicesView);


                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<View>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // The container is registered as the ad's view, while clicks are limited to the
                // title and call-to-action. Taps on the body, icon or media do not count as ad
                // clicks.
                nativeAdFacebook.registerViewForInteraction(nativeAdContainer, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        // Loading starts last, after the listener is attached, so the load callbacks are in place
        // before any result can come back.
        nativeAdFacebook.loadAd();
    }


    /**
     * Creates a 50dp-high banner and adds it to its container before loadAd, so the ad already has
     * a place in the layout when it renders.
     */
    private void showBannerAdFaceBook() {
        bannerFacebook = new com.facebook.ads.AdView(this, getResources().getString(R.string.facebook_banner_second), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerFacebook);
        bannerFacebook.loadAd();

    }

    @Override
    protected void onDestroy() {
        // The ad views and the Facebook native ad are released before super.onDestroy. Each field
        // may still be null if onCreate did not reach its setup.
        if (nativeExpressAdMob != null) {
            nativeExpressAdMob.destroy();
        }
        if (bannerFacebook != null) {
            bannerFacebook.destroy();
        }
        if (nativeAdFacebook != null)
            nativeAdFacebook.destroy();

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Every listed row id runs the same steps and differs only in its case label. Ids not listed
     * match no case and do nothing. Example: a tap while no interstitial is ready opens
     * FirstActivity at once. A later tap after an ad has loaded shows it instead, and
     * FirstActivity opens only when that ad is closed. Either way, one tap leads to one launch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tableRow3:

                // isLoaded decides between the ad path and the direct path to FirstActivity.
                if (interstitialAdMob.isLoaded()) {
                    interstitialAdMob.show();
                } else {

                    Intent intent = new Intent(this, FirstActivity.class);
                    startActivity(intent);
                }

                // setAdListener holds a single listener, so this replaces the reload listener set
                // in onCreate. From the first tap on, closing the interstitial requests a new ad
                // and opens FirstActivity. It is set after show() because the close
                // callback only fires later, once the user dismisses the ad.
                interstitialAdMob.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // The reload comes before startActivity so a new ad can load while
                        // FirstActivity is in front, ready for the next row tap when the user
                        // comes back.
                        interstitialAdMob.loadAd(new AdRequest.Builder().build());
                        Intent intent = new Intent(TableLayoutExampleActivity.this, FirstActivity.class);
                        startActivity(intent);
                    }
                });


                break;
            // Same flow as tableRow3: the ad when ready, otherwise FirstActivity directly, then
            // the close listener that reloads and navigates.
            case R.id.tableRow4:

                if (interstitialAdMob.isLoaded()) {
                    interstitialAdMob.show();
                } else {

                    Intent intent = new Intent(this, FirstActivity.class);
                    startActivity(intent);
                }

                interstitialAdMob.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        interstitialAdMob.loadAd(new AdRequest.Builder().build());

                        Intent intent = new Intent(TableLayoutExampleActivity.this, FirstActivity.class);
                        startActivity(intent);
                    }
                });

                break;
            // Identical to the rows above. Any change to the flow has to be repeated in every
            // case, since each one builds its own listener.
            case R.id.tableRow5:

                if (interstitialAdMob.isLoaded()) {
                    interstitialAdMob.show();
                } else {
                    Intent intent = new Intent(this, FirstActivity.class);
                    startActivity(intent);
                }

                interstitialAdMob.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        interstitialAdMob.loadAd(new AdRequest.Builder().build());

                        Intent intent = new Intent(TableLayoutExampleActivity.this, FirstActivity.class);
                        startActivity(intent);
                    }
                });

                break;
            // Same steps again. The anonymous listener captures the activity through
            // TableLayoutExampleActivity.this, because a bare this inside it would refer to the
            // AdListener.
            case R.id.tableRow6:

                if (interstitialAdMob.isLoaded()) {
                    interstitialAdMob.show();
                } else {

                    Intent intent = new Intent(this, FirstActivity.class);
                    startActivity(intent);
                }

                interstitialAdMob.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        interstitialAdMob.loadAd(new AdRequest.Builder().build());

                        Intent intent = new Intent(TableLayoutExampleActivity.this, FirstActivity.class);
                        startActivity(intent);
                    }
                });

                break;
            // Same flow. If the ad is shown, this tap opens nothing by itself, and navigation
            // waits for onAdClosed.
            case R.id.tableRow7:

                if (interstitialAdMob.isLoaded()) {
                    interstitialAdMob.show();
                } else {

                    Intent intent = new Intent(this, FirstActivity.class);
                    startActivity(intent);
                }

                interstitialAdMob.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        interstitialAdMob.loadAd(new AdRequest.Builder().build());

                        Intent intent = new Intent(TableLayoutExampleActivity.this, FirstActivity.class);
                        startActivity(intent);
                    }
                });

                break;
            // Same flow as the other rows, ending in the same shared interstitial listener.
            case R.id.tableRow8:

                if (interstitialAdMob.isLoaded()) {
                    interstitialAdMob.show();
                } else {

                    Intent intent = new Intent(this, FirstActivity.class);
                    startActivity(intent);
                }

                interstitialAdMob.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        interstitialAdMob.loadAd(new AdRequest.Builder().build());

                        Intent intent = new Intent(TableLayoutExampleActivity.this, FirstActivity.class);
                        startActivity(intent);
                    }
                });


                break;
            // Same flow. The listener set here replaces whichever listener an earlier tap
            // installed.
            case R.id.tableRow9:

                if (interstitialAdMob.isLoaded()) {
                    interstitialAdMob.show();
                } else {

                    Intent intent = new Intent(this, FirstActivity.class);
                    startActivity(intent);
                }

                interstitialAdMob.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        interstitialAdMob.loadAd(new AdRequest.Builder().build());

                        Intent intent = new Intent(TableLayoutExampleActivity.this, FirstActivity.class);
                        startActivity(intent);
                    }
                });

                break;
            // Same flow. The direct path starts FirstActivity right away, so no ad close is
            // involved for this tap.
            case R.id.tableRow10:

                if (interstitialAdMob.isLoaded()) {
                    interstitialAdMob.show();
                } else {

                    Intent intent = new Intent(this, FirstActivity.class);
                    startActivity(intent);
                }

                interstitialAdMob.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        interstitialAdMob.loadAd(new AdRequest.Builder().build());

                        Intent intent = new Intent(TableLayoutExampleActivity.this, FirstActivity.class);
                        startActivity(intent);
                    }
                });


                break;
            // Same flow, reusing the one interstitial field, which holds at most one loaded ad at
            // a time.
            case R.id.tableRow11:

                if (interstitialAdMob.isLoaded()) {
                    interstitialAdMob.show();
                } else {

                    Intent intent = new Intent(this, FirstActivity.class);
                    startActivity(intent);
                }

                interstitialAdMob.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        interstitialAdMob.loadAd(new AdRequest.Builder().build());

                        Intent intent = new Intent(TableLayoutExampleActivity.this, FirstActivity.class);
                        startActivity(intent);
                    }
                });


                break;
            // Same flow as tableRow3, with the same reload-then-launch close listener.
            case R.id.tableRow12:

                if (interstitialAdMob.isLoaded()) {
                    interstitialAdMob.show();
                } else {

                    Intent intent = new Intent(this, FirstActivity.class);
                    startActivity(intent);
                }

                interstitialAdMob.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        interstitialAdMob.loadAd(new AdRequest.Builder().build());

                        Intent intent = new Intent(TableLayoutExampleActivity.this, FirstActivity.class);
                        startActivity(intent);
                    }
                });


                break;
            // Same flow. Each tap builds a new AdListener instance, and only the latest one stays
            // attached.
            case R.id.tableRow13:

                if (interstitialAdMob.isLoaded()) {
                    interstitialAdMob.show();
                } else {

                    Intent intent = new Intent(this, FirstActivity.class);
                    startActivity(intent);
                }

                interstitialAdMob.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        interstitialAdMob.loadAd(new AdRequest.Builder().build());

                        Intent intent = new Intent(TableLayoutExampleActivity.this, FirstActivity.class);
                        startActivity(intent);
                    }
                });


                break;
            // Last listed row, with the same flow: the ad when loaded, otherwise FirstActivity,
            // then the navigating close listener.
            case R.id.tableRow15:

                if (interstitialAdMob.isLoaded()) {
                    interstitialAdMob.show();
                } else {

                    Intent intent = new Intent(this, FirstActivity.class);
                    startActivity(intent);
                }

                interstitialAdMob.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        interstitialAdMob.loadAd(new AdRequest.Builder().build());

                        Intent intent = new Intent(TableLayoutExampleActivity.this, FirstActivity.class);
                        startActivity(intent);
                    }
                });


                break;


        }

    }
}
