// Stand-in for Google's ad SDK (no registry here serves it): the reward a video gives.
package com.google.android.gms.ads.reward;

/**
 * The SDK's RewardItem declares getType and getAmount; this one declares nothing.
 */
public interface RewardItem {
}
