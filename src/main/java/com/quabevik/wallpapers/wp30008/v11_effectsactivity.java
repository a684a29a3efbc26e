/*
 * Edits the wallpaper's effect settings through a my_Options object: slide change timing, change
 * mode, and two wave modes with speed, count and size sliders. It also shows one native myTarget
 * ad. onCreate starts the ad load, creates the options, looks up every control and then calls
 * fillControls, which copies stored values into the controls. saveParameters does the reverse and
 * persists with savePref; it runs on back, onPause and onDestroy, so leaving the screen writes the
 * current control state. onClick keeps the two wave-mode boxes mutually exclusive.
 */
package com.quabevik.wallpapers.wp30008;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;

import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.factories.NativeViewsFactory;
import com.my.target.nativeads.views.NewsFeedAdView;

public class v11_effectsactivity extends Activity implements View.OnClickListener {

	/**
	 * Built from the application context in onCreate, read by fillControls and written by
	 * saveParameters.
	 */
	private my_Options options;
	
	SeekBar sbChangeTimeout, sbChangeProcessTime;
	RadioButton rbAlpha, rbSlides;
	CheckBox cbWaves, cbMode1, cbMode2;
	
	SeekBar sbWavesSpeed, sbWavesCount, sbWavesSize;
	
	SeekBar sbWaves2Speed, sbWaves2Count, sbWaves2Size;

	
    LinearLayout adLayout;

private NativeAd ad;

	String LOG_TAG = getClass().getName();
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v11_effectsactivity);        

        adLayout = findViewById(R.id.v11_leffectsactivity_ad);

        // myTarget2-старт
		try {
			initAd();
		}
		catch (Exception ex) {
            Log.e(LOG_TAG, ex.getMessage());
		}
		// myTarget2-конец
        
		
        options = new my_Options(getApplicationContext());
        
        sbChangeTimeout = findViewById(R.id.sb_chtimeout);
        sbChangeProcessTime = findViewById(R.id.sb_changetime);
        rbAlpha = findViewById(R.id.radio_blending);
        rbSlides = findViewById(R.id.radio_slides);
        
        cbWaves = findViewById(R.id.cbWaves);
        cbMode1 = findViewById(R.id.cbWaves_method1);
        sbWavesSpeed = findViewById(R.id.sb_speed);
        sbWavesCount = findViewById(R.id.sb_wavescount);
        sbWavesSize = findViewById(R.id.sb_wavesize);
        
        cbMode2 = findViewById(R.id.cbWaves_method2);
        sbWaves2Speed = findViewById(R.id.sb_speed2);
        sbWaves2Count = findViewById(R.id.sb_amount);
        sbWaves2Size = findViewById(R.id.sb_invscale);
        
        // Must follow all the findViewById calls, because fillControls reads every control field.
        fillControls();
        
    }
    
    @Override
    public void onDestroy() {
    	// Each save writes the current control values, so running it again after onPause stores
    	// the same data.
    	saveParameters();
        super.onDestroy();
    }

    public void onClickBack (View v){
    	// Saves before finish, and onPause will then save again with the same values.
    	saveParameters();
    	finish();
    }
    
    @Override
    protected void onPause() {
    	saveParameters();
    	super.onPause();
    }
    
	@Override
	public void onClick(View v) {

		// Clicks on cbWaves reach here too but match no case, so that box only toggles itself.
		switch (v.getId()) {

		// Clicking method 1 forces it on even if the click just cleared it, and clears method 2,
		// so exactly one mode stays checked.
		case R.id.cbWaves_method1:
			cbMode1.setChecked(true);
			cbMode2.setChecked(false);
			break;
			
		case R.id.cbWaves_method2:
			cbMode1.setChecked(false);
			cbMode2.setChecked(true);
			break;
		}
	}
    
	private void saveParameters () {
		
		options.setTimeout(sbChangeTimeout.getProgress());
		options.setChangeProcess(sbChangeProcessTime.getProgress());
		// The change mode is 1 when rbAlpha is checked and 2 otherwise, so if neither radio is
		// checked the saved mode becomes 2.
		if (rbAlpha.isChecked())
			options.setChangeMode(1);
		else options.setChangeMode(2);
		
		options.setWaves(cbWaves.isChecked());
		// Same rule for waves: 1 when cbMode1 is checked, else 2.
		if (cbMode1.isChecked())
			options.setWavesMode(1);
		else options.setWavesMode(2);
		options.setWavesSpeed(sbWavesSpeed.getProgress());
		options.setWavesCount(sbWavesCount.getProgress());
		options.setWavesSize(sbWavesSize.getProgress());
		
		options.setWaves2Speed(sbWaves2Speed.getProgress());
		options.setWaves2Count(sbWaves2Count.getProgress());
		options.setWaves2Size(sbWaves2Size.getProgress());
		
		// write changes into pref
		options.savePref();
		
	}
	
	/**
	 * Mode checks compare exact values. For example, a stored change mode of 2 checks rbSlides and
	 * clears rbAlpha, while any value other than 1 or 2 leaves both unchecked.
	 */
	private void fillControls () {
        
        sbChangeTimeout.setProgress(options.getTimeout());
        sbChangeProcessTime.setProgress(options.getChangeProcess());
        rbAlpha.setChecked(options.getChangeMode() == 1);
        rbSlides.setChecked(options.getChangeMode() == 2);
        
        cbWaves.setChecked(options.getWaves());
        cbWaves.setOnClickListener(this);
        cbMode1.setChecked(options.getWavesMode()==1);
        cbMode1.setOnClickListener(this);
        // The cast narrows the stored value to SeekBar's int progress, so a fractional value is
        // truncated (7.9 shows as 7), and SeekBar clamps values beyond its range.
        sbWavesSpeed.setProgress((int) options.getWavesSpeed());
        sbWavesCount.setProgress((int) options.getWavesCount());
        sbWavesSize.setProgress((int) options.getWavesSize());
        
        cbMode2.setChecked(options.getWavesMode()==2);
        cbMode2.setOnClickListener(this);
        sbWaves2Speed.setProgress((int) options.getWaves2Speed());
        sbWaves2Count.setProgress((int) options.getWaves2Count());
        sbWaves2Size.setProgress((int) options.getWaves2Size());
        
	}
	
	// myTarget2-старт
	private void initAd() {

		ad = new NativeAd(ads_target.id_effects, this);
		ad.setAutoLoadImages(true);

		ad.setListener(new NativeAd.NativeAdListener() {

			@Override
			public void onNoAd(String s, NativeAd ad) {
				Log.d(LOG_TAG,  ads_target.id_effects+", "+s);
			}

			@Override
			public void onLoad(NativeAd ad) {

				// Create new layout containing all the assets
				NewsFeedAdView newsFeedAdView = NativeViewsFactory. getNewsFeedView(ad, v11_effectsactivity.this);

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

		// Asynchronous, so the settings controls are usable before the ad arrives.
		ad.load();

	}
// myTarget2-конец
}
