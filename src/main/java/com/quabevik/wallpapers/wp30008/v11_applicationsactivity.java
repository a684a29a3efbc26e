/*
 * Shows a screen with three buttons that each open an address from string resources in an outside
 * app, a back button, and one native myTarget ad. onCreate inflates the layout and resolves
 * adLayout before initAd, since the ad's load callback appends its view there. initAd builds the
 * ad for the ads_target.id_applications slot, sets a listener and starts loading. onLoad turns the
 * ad into a news-feed style view, registers it and adds it to adLayout, and onNoAd only logs the
 * slot and reason.
 */
package com.quabevik.wallpapers.wp30008;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.factories.NativeViewsFactory;
import com.my.target.nativeads.views.NewsFeedAdView;

public class v11_applicationsactivity extends Activity {

    LinearLayout adLayout;
        private NativeAd ad;

    String LOG_TAG = getClass().getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.v11_applications);

        // myTarget2-старт
        adLayout = findViewById(R.id.v11_lapplicationsactivity);


        // A throw from ad setup is logged instead of ending onCreate, so the buttons still work.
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
     * Builds a VIEW Intent from the applications_app1_url resource, and the system picks an app
     * that handles the address; if none can, startActivity throws ActivityNotFoundException.
     */
    public void onClickButton1 (View v) {
    		String url = getResources().getString(R.string.applications_app1_url);
    		Intent i = new Intent(Intent.ACTION_VIEW);
    		i.setData(Uri.parse(url));
    		startActivity(i);
    }

    /**
     * Same flow as onClickButton1, using the applications_app2_url resource.
     */
    public void onClickButton2 (View v) {
        String url = getResources().getString(R.string.applications_app2_url);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    /**
     * Same flow again for applications_app3_url, so the three handlers differ only in the resource
     * they read.
     */
    public void onClickButton3 (View v) {
        String url = getResources().getString(R.string.applications_app3_url);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    public void onClickBack (View v){
    	finish();
    }

    // myTarget2-старт
    private void initAd() {

        ad = new NativeAd(ads_target.id_applications, this);
        ad.setAutoLoadImages(true);

        ad.setListener(new NativeAd.NativeAdListener() {

            // Logs the slot id together with the SDK's reason text, and nothing is added to
            // adLayout.
            @Override
            public void onNoAd(String s, NativeAd ad) {
                Log.d(LOG_TAG,  ads_target.id_applications+", "+s);
            }

            @Override
            public void onLoad(NativeAd ad) {

                // Create new layout containing all the assets
                NewsFeedAdView newsFeedAdView = NativeViewsFactory. getNewsFeedView(ad, v11_applicationsactivity.this);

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

        // Loading runs in the background, and the listener fires later, after initAd has returned.
        ad.load();

    }
    // myTarget-конец

}
