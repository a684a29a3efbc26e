/*
 * Shows a list bound to a my_Adapter, a back button, and one native myTarget ad in a separate
 * container. onCreate creates the adapter first, then finds the ad container, then calls
 * setListeners to attach the adapter to the list, and then starts the ad load. initAd requests an
 * ad for the ads_target.id_background slot. When it loads, the listener builds a news-feed style
 * view, registers it with the ad and appends it to adLayout, and when none is available it only
 * logs.
 */
package com.quabevik.wallpapers.wp30008;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.factories.NativeViewsFactory;
import com.my.target.nativeads.views.NewsFeedAdView;

public class v11_backgroundactivity extends Activity {

    LinearLayout adLayout;                  // myTarget-реклама
private NativeAd ad;

    ListView lvSimple;
    /**
     * Created in onCreate before setListeners, which would otherwise hand a null adapter to the
     * list.
     */
    my_Adapter adapter;

    String LOG_TAG = getClass().getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.v11_backgroundactivity);
        
        adapter = new my_Adapter(this);

        adLayout = findViewById(R.id.v11_lbackgroundactivity_ad);     // myTarget-реклама

        
        setListeners();

        // myTarget2-старт
        try {
		   // Ad setup is wrapped so that an SDK exception is logged and the list still shows.
		   initAd();
		}
		catch (Exception ex) {
            Log.e(LOG_TAG, ex.getMessage());
		}
		// myTarget2-конец
        
    }

    /**
     * Despite its name it adds no listeners: it finds the list, binds the adapter and marks the
     * list clickable. It must run after setContentView, since findViewById searches the inflated
     * layout.
     */
    public void setListeners(){
    	
    	lvSimple = findViewById(R.id.lvSimple);
        lvSimple.setAdapter(adapter);
        lvSimple.setClickable(true);
        
    }
    
    public void onClickBack (View v){
    	finish();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // myTarget2-старт
    private void initAd() {

        ad = new NativeAd(ads_target.id_background, this);
        ad.setAutoLoadImages(true);

        ad.setListener(new NativeAd.NativeAdListener() {

            @Override
            public void onNoAd(String s, NativeAd ad) {
                Log.d(LOG_TAG,  ads_target.id_background+", "+s);
            }

            @Override
            public void onLoad(NativeAd ad) {

                // Create new layout containing all the assets
                NewsFeedAdView newsFeedAdView = NativeViewsFactory. getNewsFeedView(ad, v11_backgroundactivity.this);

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

        // Starts the asynchronous request, and adLayout stays empty until onLoad runs.
        ad.load();

    }
    // myTarget-конец


}
