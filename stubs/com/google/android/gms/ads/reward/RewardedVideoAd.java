// Stand-in for Google's ad SDK (no registry here serves it): a rewarded video.
package com.google.android.gms.ads.reward;

/**
 * The SDK interface also declares loadAd, pause, resume and destroy, which this one lacks.
 */
public interface RewardedVideoAd {
	boolean isLoaded();

	void show();

	void setRewardedVideoAdListener(RewardedVideoAdListener listener);
}
