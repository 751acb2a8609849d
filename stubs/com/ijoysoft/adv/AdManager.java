// Stand-in for the ijoysoft ad SDK: an ad network that fills every request at once.
package com.ijoysoft.adv;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.ijoysoft.adv.core.config.AdConfig;

public class AdManager {
	private static AdManager instance;
	private final com.ijoysoft.adv.b.d.a_2 units;
	private String unitName;
	private boolean loaded;
	private boolean videoLoaded;
	private boolean videoLoading;
	private RewardedVideoAdListener videoListener;
	private final RewardedVideoAd video = new RewardedVideoAd() {
		@Override
		public boolean isLoaded() {
			return videoLoaded;
		}

		@Override
		public void show() {
			if (videoLoaded) {
				videoLoaded = false;
				// Unlike the Google Mobile Ads rewarded video, whose show() reports opening and
				// starting first and reports closing only when the user dismisses the ad, this
				// stub fires just the reward and the close, one after the other, before show()
				// returns.
				videoListener.onRewarded(new RewardItem() {
				});
				videoListener.onRewardedVideoAdClosed();
			}
		}

		@Override
		public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
			videoListener = listener;
		}
	};

	AdManager(com.ijoysoft.adv.b.d.a_2 units) {
		this.units = units;
	}

	static void configure(com.ijoysoft.adv.b.d.a_2 units) {
		instance = new AdManager(units);
	}

	public static AdManager getInstance(AdConfig config) {
		if (config != null) {
			instance.unitName = config.getIds().get(0);
		}
		return instance;
	}

	public void loadInterstitial(Activity activity, boolean exit, Object listener) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public boolean isReady() {
		return loaded;
	}

	public boolean canShowExit() {
		return loaded;
	}

	public boolean isShowing() {
		return false; // an ad here closes as soon as it shows
	}

	public boolean showInterstitial(Activity activity, boolean exit) {
		return showInterstitial(activity, null, exit);
	}

	public boolean showInterstitial(Activity activity, Runnable afterClose) {
		return showInterstitial(activity, afterClose, false);
	}

	public boolean showInterstitial(Activity activity, boolean exit, Runnable afterClose) {
		return showInterstitial(activity, afterClose, exit);
	}

	public boolean showInterstitial(Activity activity, int waitMillis) {
		loadInterstitial(activity, false, null);
		return showInterstitial(activity, null, false);
	}

	public boolean showInterstitial(Activity activity, Runnable afterClose, boolean exit) {
		if (!loaded) {
			return false;
		}
		loaded = false;
		Log.i("AdManager", "interstitial " + unitName + " " + units.getId(unitName) + " shown and closed");
		if (afterClose != null) {
			afterClose.run();
		}
		return true;
	}

	public RewardedVideoAd getRewardedVideoAd(Activity activity) {
		if (!videoLoaded && !videoLoading) {
			videoLoading = true;
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					videoLoading = false;
					videoLoaded = true;
					videoListener.onRewardedVideoAdLoaded();
				}
			});
		}
		return video;
	}
}
