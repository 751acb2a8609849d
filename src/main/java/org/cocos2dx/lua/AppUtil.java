/*
 * Exposes static methods that the Lua layer calls to drive Android UI, ads, the app wall, a
 * privacy dialog and analytics. init must run first: it stores the activity and builds a Handler
 * on the calling thread, and most public methods only post a message code that handleMessage turns
 * into UI or ad work. Results for Lua go back on the GL thread through Cocos2dxLuaJavaBridge,
 * using ids or names kept in static fields here and in AppActivity.
 */
package org.cocos2dx.lua;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.ijoysoft.adv.AdManager;
import com.ijoysoft.adv.core.network.NetworkChecker;
import com.ijoysoft.adv.core.config.AdConfig;
import com.ijoysoft.adv.core.config.DefaultAdConfig;
import com.ijoysoft.appwall.AppWallManager;
import com.ijoysoft.privacy.PrivacyCallback;
import com.ijoysoft.privacy.PrivacyHelper;
import com.lb.library.AndroidUtil;
import com.lb.library.TaskHandler;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

import java.util.Locale;

public class AppUtil {
	static AppActivity activity;
	static Handler handler;
	/**
	 * Lua function id for the back-key flow; it stays -1 until onKeyDownBack sets it, and the
	 * showAdDialog case calls and releases it when no interstitial is shown.
	 */
	static int exitFuncId = -1;
	static int interstitialFuncId = -1;
	
	/**
	 * Message codes handled alongside the numeric ones in handleMessage; as switch labels they
	 * must stay distinct from every other case value.
	 */
	final static int showRateDialog = 6;
	final static int showAdDialog = 7;
	
	/**
	 * Callbacks handed to the ad manager: exitRun for the exit and rate flows (codes 6 and 7),
	 * advRun for code 212.
	 */
	static Runnable exitRun =new ExitRunnable();
	static Runnable advRun =new AdRunnable() ;
	
	public static void init(AppActivity activity){
		AppUtil.activity=activity;
		
		// Bound to the calling thread's looper; its cases change views, so init must run on the UI
		// thread before any method posts to handler.
		handler = new Handler(){
					@Override
					public void handleMessage(Message msg) {
						
						switch (msg.what) {
							
							case 0:
								hideNavigationBar();
							break;
							
							case 1:
								AppWallManager.getInstance().open(activity);
								break;
							case 2:
								// 加载全屏广告
								AdManager.getInstance(getAdConfig()).loadInterstitial(activity,false,null);
								break;
							case 303:
								AndroidUtil.end(activity);
								System.exit(0);
								break;
							case 401:
								//显示Banner广告
								AppActivity.mBannerLayout.setVisibility(View.VISIBLE);
								break;
							case 402:
								//隐藏Banner广告
								AppActivity.mBannerLayout.setVisibility(View.INVISIBLE);
								break;
							case 555:
								// Ad state is checked on the GL thread, and the interstitial is
								// shown only when one is ready and none is already on screen.
								activity.runOnGLThread(new Runnable() {
									
									@Override
									public void run() {
										if (!AdManager.getInstance(null).isShowing() && AdManager.getInstance(null).isReady()) {
											// 显示全屏广告
											AdManager.getInstance(null).showInterstitial(activity,false);
										}
									}
								});
								
								break;
							case 666:
								
								// Shows the rewarded video only if loaded and clears
								// AppActivity.isRadioLoaded, which isRadioLoaded later reports to
								// Lua; otherwise it only logs.
								RewardedVideoAd mRewardedVideoAd = AdManager.getInstance(getAdConfigRedio()).getRewardedVideoAd(activity);
								if (mRewardedVideoAd.isLoaded()) {
									
									mRewardedVideoAd.show();
									AppActivity.isRadioLoaded = false;
								}else{
									Log.e("---->", "RewardedVideoAd false");
								}
								
						        
							break;
							case showRateDialog:
								if(AdManager.getInstance(null).canShowExit()){
									AdManager.getInstance(getAdConfig()).showInterstitial(activity, exitRun);
								}
								break;
							case showAdDialog:	
								// 显示全屏广告
								if (!AdManager.getInstance(getAdConfig()).showInterstitial(activity, exitRun, true)) {
									activity.runOnGLThread(new Runnable() {		
										@Override
										public void run() {
											Cocos2dxLuaJavaBridge.callLuaFunctionWithString(exitFuncId, "a");
											Cocos2dxLuaJavaBridge.releaseLuaFunction(exitFuncId);
										}
									});
								}
								break;
								
							case 212:
								// 显示全屏广告
								AdManager.getInstance(getAdConfig()).showInterstitial(activity, false, advRun);
								break;
							case 213:
								activity.runOnGLThread(new ShowRunnable());
							default:
								break;
						}
					}
					
				};
				
	}

	  /**
	   * Builds a fresh config on each call with the main interstitial id and the extra id
	   * registered with 1.
	   */
	  static AdConfig getAdConfig() {
		AdConfig adConfig = new DefaultAdConfig();
		adConfig.addId("ADMOB_INTERSTITIAL_MAIN");
		adConfig.addId("ADMOB_INTERSTITIAL_EXTRA", 1);
		return adConfig;
	}
	
	/**
	 * Called from Lua to register three callback function names in AppActivity's static fields;
	 * returns the current rewarded-video loaded flag.
	 */
	public static boolean isRadioLoaded(String radioLoadedFunc, String watchRadioFinishFunc, String watchRadioClose ){
		Log.e("--->","func " + radioLoadedFunc);
		AppActivity.radioLoadedFunc = radioLoadedFunc;
		AppActivity.watchRadioFinishFunc = watchRadioFinishFunc;
		AppActivity.watchRadioClose = watchRadioClose;
		return AppActivity.isRadioLoaded;
	}
	
	  static AdConfig getAdConfigRedio() {
			AdConfig adConfig = new DefaultAdConfig();
			adConfig.addId("ADMOB_REDIO_MAIN");
			return adConfig;
	}
	
	 /**
	  * Gives 2 for "en" and for other languages; Chinese gives 1 when the locale string contains
	  * zh_CN and 3 otherwise, so zh_TW gives 3.
	  */
	 public static int getCurLanguage() {
		String languageCode = Locale.getDefault().getLanguage();
		int language;

		if (languageCode.equals("en")) {
			language = 2;
		} else if (languageCode.equals("zh")) {
			if (Locale.getDefault().toString().indexOf("zh_CN") != -1) {
				language = 1;
			} else {
				language = 3;
			}
		} else {
			language = 2;
		}

		return language;
	}
	
	 public static void hideNavigationBar(){
		 int uiOptions;
		 
		 if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
			 uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
						| View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
						| View.SYSTEM_UI_FLAG_IMMERSIVE;
		 }else{
			 uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
						| View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
						| View.SYSTEM_UI_FLAG_LOW_PROFILE;
		 }
		 
		 // Exceptions from the view call are ignored, leaving the bars unchanged.
		 try {
			 activity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
		} catch (Exception e) {
		}
		  
	}
	 
	 public static void onKeyDownBack(int funcId){
		 exitFuncId = funcId;
		 activity.runOnGLThread(new BackKeyRunnable());
		
	}
		
	 public static void showInterstitialAdv(){
		 handler.sendEmptyMessage(2);
	}
	 
	 /**
	  * interstitialFuncId is stored before the message is posted, so case 212 runs with this id.
	  */
	 public static void showInterstitialAdvRun(int funcId){
		 interstitialFuncId = funcId;
		 handler.sendEmptyMessage(212);
	 }
	
	public static void setNavigationBar(){
		
		Window w = activity.getWindow();
		
		w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		
		w.getDecorView().setOnSystemUiVisibilityChangeListener(new UiVisibilityListener());
		
	}
	
	 public static void showRewardedVideoAd(){
		 handler.sendEmptyMessage(666);
		
	}
	 
	 public static void showBannerAdv(){
		 handler.sendEmptyMessage(401);
	 }
	
	 public static void hideBannerAdv(){
		 handler.sendEmptyMessage(402);
	}
	 
	 public static void appWallBtn(){
		 handler.sendEmptyMessage(1);
	}
	 /**
	  * Stores the Lua callback name and caches the app wall's new-item count as a string in
	  * AppActivity before returning it.
	  */
	 public  static String getAppWallNum(String funcName){
		 AppActivity.AppWallFunc = funcName;
		 
		 AppActivity.appNewNum = String.valueOf(AppWallManager.getInstance().getNewCount()); 
		 
		 return AppActivity.appNewNum;
	}
	 
	 public static void umengCommitEvent(String eventId, String label){
			MobclickAgent.onEvent(activity, eventId, label);
	}
	 
	 public static void umengCommitLevelStart(String level){
			UMGameAgent.startLevel(level);
	}
	 
	 public static void umengCommitLevelFinish(String level){
		UMGameAgent.finishLevel(level);
	}
	
	 
	 public static void umengCommitLevelFail(String level){
		UMGameAgent.failLevel(level);
	}
	 /**
	  * Runs on the UI thread: agreeing posts the startup interstitial back to the UI thread,
	  * refusing finishes the activity and exits, and with no dialog needed the interstitial logic
	  * runs directly.
	  */
	 public static void showPrivacyPolicyDialog() {
		 activity.runOnUiThread(new Runnable() {
			 
			 
			 @Override
			 public void run() {
			 	
				 if (PrivacyHelper.shouldShow(activity)) {
					 PrivacyHelper.show(activity, new PrivacyCallback() {
						 @Override
						 public void onAgree() {
							 Log.e("--->",  "showPrivacyPolicyDialog onAgree" );
							  activity.runOnUiThread(new Runnable() {
								 
								 @Override
								 public void run(){
									 _showInterstitialAfterMain();
								 }
							 });
							  
						 }
						 @Override
						 public void onRefuse() {
							 Log.e("--->",  "showPrivacyPolicyDialog onRefuse" );
							activity.finish();
							  System.exit(0);
						 }
					 });
				 }else{
					 _showInterstitialAfterMain();
				 }
			 }
		 });
	}
	 /**
	  * Reads a persisted counter: the ready interstitial is shown at once only when (count-1) % 3
	  * is 0, e.g. counts 1, 4, 7; at count 0 Java gives -1 % 3 = -1, so that call takes the other
	  * path, which requests an interstitial with 2500 and re-checks 2600 ms later. The counter is
	  * saved incremented either way.
	  */
	 public static void _showInterstitialAfterMain() {
		 	SharedPreferences sharedPreferences = activity.getPreferences(Context.MODE_PRIVATE);
			int i = sharedPreferences.getInt("preference_show_count", 0);
			boolean isReady = ((i - 1) % 3 == 0 && AdManager.getInstance(null).isReady());
			if (isReady) {
				AdManager.getInstance(null).showInterstitial(activity, false);
			} else {
				AdManager.getInstance(getAdConfig()).showInterstitial(activity, 2500);
				TaskHandler.getInstance().postDelayed(new Runnable() {
					
					@Override
					public void run() {
						if (!AdManager.getInstance(null).isShowing() && AdManager.getInstance(null).isReady()) {
							AdManager.getInstance(null).showInterstitial(activity, false);
						}
					}
				}, 2600L);
			}
			i++;
			sharedPreferences.edit().putInt("preference_show_count", i).apply();
	 }
	 
	 /**
	  * True when the interstitial is loaded, or, failing that, when app wall data is loaded and
	  * the network is available.
	  */
	 public static boolean InterstitialAdvisLoad(){
		return AdManager.getInstance(getAdConfig()).isLoaded() || (AppWallManager.getInstance().getData().isLoaded() && NetworkChecker.isAvailable());
		 
	 }
	

}
