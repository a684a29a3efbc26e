// Stand-in for the ad SDK's view factory (see NativeAd): builds the stand-in news-feed view.
package com.my.target.nativeads.factories;

import android.content.Context;

import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.views.NewsFeedAdView;

public class NativeViewsFactory {

	/**
	 * The ad argument is ignored in this stub, whereas the SDK's factory fills the view from the
	 * given ad's content.
	 */
	public static NewsFeedAdView getNewsFeedView(NativeAd ad, Context context) {
		return new NewsFeedAdView(context);
	}
}
