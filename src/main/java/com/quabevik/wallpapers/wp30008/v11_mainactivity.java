/*
 * Shows the app's start screen and loads one native myTarget ad into adLayout. Its buttons open
 * the settings and additional screens, show a conditions page in an outside app, or launch the
 * system live-wallpaper chooser aimed at OpenGLWallpaperService. onCreate installs MultiDex,
 * inflates the layout and finds the ad container, and only then calls initAd, since the ad's load
 * callback appends its view there. initAd requests an ad for the ads_target.id_main slot; onLoad
 * builds, registers and adds a news-feed style view, and onNoAd only logs.
 */
package com.quabevik.wallpapers.wp30008;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.factories.NativeViewsFactory;
import com.my.target.nativeads.views.NewsFeedAdView;

public class v11_mainactivity extends Activity {

    LinearLayout adLayout;

    private NativeAd ad;

    String LOG_TAG = getClass().getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installing MultiDex lets classes kept in secondary dex files be resolved by the code
        // that runs after it.
        MultiDex.install(this);

        setContentView(R.layout.v11_mainactivity);
        adLayout = findViewById(R.id.v11_lmainactivity_ad);

        // myTarget2-старт
        try {
            // Setup failures are caught and logged so the buttons remain usable without an ad.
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
     * Opens the settings screen on top of this one, and back returns here.
     */
    public void onClickSettings (View v) {
        // start v11_settings activity
        Intent intent = new Intent (this, v11_settingsactivity.class);
        startActivity(intent);
    }

    public void onClickAdditional (View v) {
        // start v11_additional activity
        Intent intent = new Intent (this, v11_additionalactivity.class);
        startActivity(intent);
    }

    /**
     * The address comes from the mainactivity_conditionsURL resource, and if no app can view it,
     * startActivity throws ActivityNotFoundException.
     */
    public void onClickConditions (View v) {
        // open conditions page in browser
        String url = getResources().getString(R.string.mainactivity_conditionsURL);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    /**
     * ACTION_CHANGE_LIVE_WALLPAPER opens the system preview for the component given in
     * EXTRA_LIVE_WALLPAPER_COMPONENT, letting the user apply this app's wallpaper directly.
     */
    public void onClickSetWallpaper (View v) {
        // запускаем стандартное диалоговое окно для выбора обоев для
        // установки клсс сервиса обоев
        Intent i = new Intent ();
        i.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        // убеждаемся что используем свой сервис обоев
        String p = OpenGLWallpaperService.class.getPackage().getName();
        String c = OpenGLWallpaperService.class.getCanonicalName();
        i.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(p, c));
        startActivity(i);
    }


    // myTarget2-старт
    private void initAd() {

        ad = new NativeAd(ads_target.id_main, this);
        ad.setAutoLoadImages(true);

        ad.setListener(new NativeAd.NativeAdListener() {

            @Override
            public void onNoAd(String s, NativeAd ad) {
                Log.d(LOG_TAG,  ads_target.id_main+", "+s);
            }

            @Override
            public void onLoad(NativeAd ad) {

                // Create new layout containing all the assets
                NewsFeedAdView newsFeedAdView = NativeViewsFactory. getNewsFeedView(ad, v11_mainactivity.this);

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

        // Returns at once, and adLayout is filled only when onLoad runs.
        ad.load();

    }
    // myTarget-конец

}
