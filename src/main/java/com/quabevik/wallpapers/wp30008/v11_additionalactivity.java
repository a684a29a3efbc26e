/*
 * Shows a menu screen with buttons that open the applications and description screens or close
 * this one, plus a single native myTarget ad. onCreate inflates the layout and looks up adLayout
 * before initAd runs, because the load callback later adds the ad view into that container. initAd
 * creates the ad for the ads_target.id_additional slot, attaches a listener and starts loading. On
 * success the listener builds a news-feed style view, registers it with the ad and appends it to
 * adLayout, while a missing ad is only logged.
 */
package com.quabevik.wallpapers.wp30008;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.factories.NativeViewsFactory;
import com.my.target.nativeads.views.NewsFeedAdView;

public class v11_additionalactivity extends Activity {

    LinearLayout adLayout;
        private NativeAd ad;

    /**
     * The tag is the runtime class name, so log lines from each screen can be told apart.
     */
    String LOG_TAG = getClass().getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.v11_additional);

        // myTarget2-старт
        adLayout = findViewById(R.id.v11_ladditionalactivity);


        // Catching here lets the screen open without an ad if the SDK throws during setup.
        try {
		   initAd();
		}
		catch (Exception ex) {
            Log.e(LOG_TAG, ex.getMessage());
		}
		// myTarget2-конец

    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    public void onClickApplications (View v) {
    		// start v11_applications activity
    		Intent intent = new Intent (this, v11_applicationsactivity.class);
            startActivity(intent);
    }

    public void onClickDescription (View v) {
    		// start v11_description activity
    		Intent intent = new Intent (this, v11_descriptionactivity.class);
            startActivity(intent);
    }

    /**
     * Only finishes this activity, so the screen that started it becomes visible again.
     */
    public void onClickBack (View v){
    	finish();
    }

    // myTarget2-старт
    private void initAd() {

        ad = new NativeAd(ads_target.id_additional, this);
        ad.setAutoLoadImages(true);

        // The listener is set before load so that the callbacks from this load reach it.
        ad.setListener(new NativeAd.NativeAdListener() {

            @Override
            public void onNoAd(String s, NativeAd ad) {
                Log.d(LOG_TAG,  ads_target.id_additional+", "+s);
            }

            @Override
            public void onLoad(NativeAd ad) {

                // Create new layout containing all the assets
                NewsFeedAdView newsFeedAdView = NativeViewsFactory. getNewsFeedView(ad, v11_additionalactivity.this);

                // Get main views
                newsFeedAdView.getIconImageView();
                newsFeedAdView.getTitleTextView();
                newsFeedAdView.getAdvertisingTextView();
                newsFeedAdView.getAgeRestrictionTextView();
                newsFeedAdView.getCtaButtonView();
                newsFeedAdView.getVotesTextView();
                newsFeedAdView.getStarsRatingView();
                newsFeedAdView.getDomainOrCategoryTextView();
                newsFeedAdView.getDisclaimerTextView();

                // Load image views
                newsFeedAdView.loadImages();

                // Register view
                ad.registerView(newsFeedAdView);

                // Add this new view
                adLayout.addView(newsFeedAdView ,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

            }

            @Override
            public void onVideoPlay(NativeAd nativeAd) {

            }

            @Override
            public void onVideoPause(NativeAd nativeAd) {

            }

            @Override
            public void onVideoComplete(NativeAd nativeAd) {

            }

            @Override
            public void onShow(NativeAd ad) {

            }

            @Override
            public void onClick(NativeAd ad) {

            }

        });

        // Returns immediately and one of onLoad or onNoAd is called later, so adLayout stays empty
        // until then.
        ad.load();

    }
    // myTarget-конец

}
