/*
 * Shows the settings menu. Its handlers open the background or effects screen above it, or close
 * it. On creation it also makes one native ad for this screen's slot and starts loading it. When
 * the ad loads, its news-feed view is appended to adLayout. When no ad comes, only a debug line is
 * logged and the container stays as the layout left it. Ad setup runs inside a try, so a failure
 * there only logs and never stops the screen from opening.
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

/**
 * Settings menu that opens the background and effects screens and shows one native news-feed ad
 * inside adLayout. The wallpaper picker's Settings opens it too.
 */
public class v11_settingsactivity extends Activity {

    /**
     * This is the container the ad view is appended to as its last child. Tests look for the ad
     * there.
     */
    LinearLayout adLayout;
        private NativeAd ad;

    /**
     * The tag is the class's full name and is taken per instance.
     */
    String LOG_TAG = getClass().getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.v11_settingsactivity);

        // myTarget2-старт
        adLayout = findViewById(R.id.v11_lsettingsactivity_ad);


        // This must run after adLayout is looked up, because onLoad adds the ad view into it. Any
        // exception while setting up the ad is only logged, so the screen still opens without an
        // ad.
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
    
    /**
     * This screen is not finished, so leaving the background screen returns here.
     */
    public void onClickSelectBackground (View v) {
    		// start v11_background activity
    		Intent intent = new Intent (this, v11_backgroundactivity.class);
            startActivity(intent);
    }

    /**
     * A new effects screen is started on every click, above this one.
     */
    public void onClickEffects (View v) {
    		// start v11_effects activity
    		Intent intent = new Intent (this, v11_effectsactivity.class);
            startActivity(intent);
    }

    public void onClickBack (View v){
    	// Closes only this screen, so the screen below it in the back stack shows again.
    	finish();
    }

    // myTarget2-старт
    private void initAd() {

        // The ad slot comes from ads_target, and each screen passes its own field.
        ad = new NativeAd(ads_target.id_settings, this);
        ad.setAutoLoadImages(true);

        // Of these callbacks only onNoAd and onLoad do anything. The video, show and click
        // callbacks are left empty.
        ad.setListener(new NativeAd.NativeAdListener() {

            @Override
            public void onNoAd(String s, NativeAd ad) {
                // The debug line logs the slot and the reason text, and nothing is added to the
                // layout.
                Log.d(LOG_TAG,  ads_target.id_settings+", "+s);
            }

            @Override
            public void onLoad(NativeAd ad) {

                // Create new layout containing all the assets
                NewsFeedAdView newsFeedAdView = NativeViewsFactory. getNewsFeedView(ad, v11_settingsactivity.this);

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

        // Called last so the listener is already set when a result arrives.
        ad.load();

    }
    // myTarget-конец

}
