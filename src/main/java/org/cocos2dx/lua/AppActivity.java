/*
 * The game's Android activity. It sets up AppUtil with itself and lays a bottom-aligned banner
 * container over the engine's content. It also registers itself for rewarded-video events. Those
 * events set the shared isRadioLoaded flag and call into Lua by global function names kept in
 * static fields, and any of those names may be null. After a video closes, it asks the ad manager
 * for the rewarded video again, so another one can be requested.
 */
package org.cocos2dx.lua;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.ijoysoft.adv.AdManager;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class AppActivity extends Cocos2dxActivity implements RewardedVideoAdListener {
	/**
	 * Static so AppUtil and the tests reach it without an activity reference; each onCreate
	 * replaces it with a new layout.
	 */
	static FrameLayout mBannerLayout;
	/**
	 * This class only ever sets it to true; the tests see it false again after a video is shown,
	 * and reset it themselves before launch.
	 */
	static boolean isRadioLoaded;
	/**
	 * These three hold Lua global function names for the loaded, rewarded and closed events; while
	 * one is null, callLua skips that event.
	 */
	static String radioLoadedFunc;
	static String watchRadioFinishFunc;
	static String watchRadioClose;
	/**
	 * Per appWallOpensAndCountsNewApps, getAppWallNum stores its function name here.
	 */
	static String AppWallFunc;
	static String appNewNum;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// AppUtil.init comes right after super.onCreate, so AppUtil.activity is this activity
		// before anything below runs (startsTheApp checks it).
		AppUtil.init(this);
		mBannerLayout = new FrameLayout(this);
		// addContentView layers the banner over the engine's view instead of replacing it;
		// WRAP_CONTENT with Gravity.BOTTOM pins it to the bottom edge at its own height.
		addContentView(mBannerLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		AdManager.getInstance(AppUtil.getAdConfigRedio()).getRewardedVideoAd(this).setRewardedVideoAdListener(this);
	}

	/**
	 * Ignores a null name, so an unset callback does nothing; otherwise it hands the call to
	 * runOnGLThread, always with the fixed argument "a".
	 */
	private void callLua(final String funcName) {
		if (funcName == null) {
			return;
		}
		runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(funcName, "a");
			}
		});
	}

	@Override
	public void onRewardedVideoAdLoaded() {
		// The flag is set at once, while the Lua callback only runs once runOnGLThread gets to it.
		isRadioLoaded = true;
		callLua(radioLoadedFunc);
	}

	@Override
	public void onRewarded(RewardItem item) {
		// The RewardItem is not read; every reward leads to the same callback.
		callLua(watchRadioFinishFunc);
	}

	@Override
	public void onRewardedVideoAdClosed() {
		callLua(watchRadioClose);
		// Asking for the ad again here is what rewardedVideoPlaysAndReloads relies on to see
		// isRadioLoaded turn true after a video has played.
		AdManager.getInstance(AppUtil.getAdConfigRedio()).getRewardedVideoAd(this);
	}
}
