// Stand-in for Google's ad SDK (no registry here serves it): the rewarded video's events.
package com.google.android.gms.ads.reward;

/**
 * The SDK listener also has callbacks such as opened, started and failed-to-load; only these three
 * are declared here.
 */
public interface RewardedVideoAdListener {
	void onRewardedVideoAdLoaded();

	void onRewarded(RewardItem item);

	void onRewardedVideoAdClosed();
}
