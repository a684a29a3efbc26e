/*
 * Shows a description screen with a back button and one native myTarget ad. onCreate inflates the
 * layout, resolves adLayout and then calls initAd, which creates the ad for the
 * ads_target.id_description slot, attaches a listener and starts loading. When the ad arrives, the
 * listener builds a news-feed style view, registers it with the ad and adds it to adLayout at full
 * width and content height. When no ad is available it only logs the slot and reason.
 */
package com.quabevik.wallpapers.wp30008;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.factories.NativeViewsFactory;
import com.my.target.nativeads.views.NewsFeedAdView;

public class v11_descriptionactivity extends Activity {

    /**
     * Has to be found before initAd, because the onLoad callback appends the ad view to it.
     */
    LinearLayout adLayout;                  // myTarget-реклама
    private NativeAd ad;

    String LOG_TAG = getClass().getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.v11_description);

        // myTarget2-старт
        adLayout = findViewById(R.id.v11_ldescriptionactivity);

        // Exceptions from ad setup are logged so the screen still opens with no ad.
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
     * Closes only this screen, so the previous one on the back stack is shown.
     */
    public void onClickBack (View v){
    	finish();
    }

    // myTarget2-старт
    private void initAd() {

        // Holding the ad in a field keeps it referenced from the activity after initAd returns.
        ad = new NativeAd(ads_target.id_description, this);
        ad.setAutoLoadImages(true);

        ad.setListener(new NativeAd.NativeAdListener() {

            @Override
            public void onNoAd(String s, NativeAd ad) {
                Log.d(LOG_TAG,  ads_target.id_description+", "+s);
            }

            @Override
            public void onLoad(NativeAd ad) {

                // Create new layout containing all the assets
                NewsFeedAdView newsFeedAdView = NativeViewsFactory. getNewsFeedView(ad, v11_descriptionactivity.this);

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

        // Returns at once, and onLoad or onNoAd is invoked later.
        ad.load();

    }
    // myTarget-конец
}
