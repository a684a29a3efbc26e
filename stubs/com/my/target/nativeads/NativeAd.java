// Stand-in for the native-ad part of an ad SDK that no registry here serves. It asks no network:
// load() always hands the listener one ad, on the main looper, as the real SDK answers there.
package com.my.target.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class NativeAd {

	public interface NativeAdListener {
		void onLoad(NativeAd ad);
		void onNoAd(String reason, NativeAd ad);
		void onShow(NativeAd ad);
		void onClick(NativeAd ad);
		void onVideoPlay(NativeAd ad);
		void onVideoPause(NativeAd ad);
		void onVideoComplete(NativeAd ad);
	}

	private NativeAdListener listener;

	/** Every slot gets the same stand-in ad. */
	public NativeAd(int slotId, Context context) {
	}

	/** The stand-in ad has no images. */
	public void setAutoLoadImages(boolean autoLoadImages) {
	}

	public void setListener(NativeAdListener listener) {
		this.listener = listener;
	}

	public void load() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener != null) listener.onLoad(NativeAd.this);
			}
		});
	}

	/** A click on the registered view reaches the listener's onClick. */
	public void registerView(View view) {
		view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (listener != null) listener.onClick(NativeAd.this);
			}
		});
	}
}
