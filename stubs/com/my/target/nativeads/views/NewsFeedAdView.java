// Stand-in for the ad SDK's news-feed view (see NativeAd): a row that shows the one word "Ad".
// Its one text view stands for each part that the getters name.
package com.my.target.nativeads.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NewsFeedAdView extends LinearLayout {

	private final TextView label;

	public NewsFeedAdView(Context context) {
		super(context);
		label = new TextView(context);
		label.setText("Ad");
		addView(label);
	}

	/**
	 * getIconImageView returns a TextView in this stub, whereas the SDK's returns an image view.
	 */
	public TextView getIconImageView() { return label; }
	public TextView getTitleTextView() { return label; }
	public TextView getAdvertisingTextView() { return label; }
	public TextView getAgeRestrictionTextView() { return label; }
	public TextView getCtaButtonView() { return label; }
	public TextView getVotesTextView() { return label; }
	public TextView getStarsRatingView() { return label; }
	public TextView getDomainOrCategoryTextView() { return label; }
	public TextView getDisclaimerTextView() { return label; }

	/** The stand-in has no images to load. */
	public void loadImages() {
	}
}
