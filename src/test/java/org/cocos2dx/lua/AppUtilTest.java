/*
 * Robolectric tests that drive AppUtil against the ad, app-wall, privacy and Lua-bridge classes
 * and check views, preferences and logs. Each test launches a fresh AppActivity. Main-looper work
 * is run explicitly with idle() or runOneTask(), which decides how far each flow gets before the
 * asserts. Lua calls are observed as log lines that Cocos2dxLuaJavaBridge writes under its tag.
 * Flows that would end the process are stopped before the exit runs.
 */
package org.cocos2dx.lua;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowManager;

import com.ijoysoft.adv.AdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppUtilTest {
	private AppActivity activity;

	@Before
	public void launch() {
		// isRadioLoaded is static and outlives an activity, so it is reset before setup, whose
		// onCreate requests a rewarded video again.
		AppActivity.isRadioLoaded = false;
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		// Drops the log lines written during setup, so lua() sees only the test's own calls.
		ShadowLog.clear();
	}

	private static void idle() {
		// Runs every main-looper task due now, including the tasks these post, but no delayed task
		// whose time has not come.
		shadowOf(getMainLooper()).idle();
	}

	/** The calls that reached the Lua bridge, one a line. */
	private static String lua() {
		// Lines are kept in logging order, so the string lists the calls in the order they were
		// made.
		StringBuilder calls = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge")) {
			calls.append(item.msg).append('\n');
		}
		return calls.toString();
	}

	/**
	 * Tests call this to leave an interstitial loaded, as showInterstitialAdvLoadsOne checks.
	 */
	private static void loadInterstitial() {
		AppUtil.showInterstitialAdv();
		idle();
	}

	private SharedPreferences preferences() {
		return activity.getPreferences(Context.MODE_PRIVATE);
	}

	@Test
	public void startsTheApp() {
		// Checks three things: the application instance is the one Robolectric created, onCreate
		// stored this activity in AppUtil, and addContentView attached the banner container.
		assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance());
		assertSame(activity, AppUtil.activity);
		assertTrue(AppActivity.mBannerLayout.isAttachedToWindow());
	}

	@Test
	public void attachesTheBaseContextInThePushProcess() {
		// The ":push" suffix is what e.b() looks for in the process name.
		ShadowApplication.setProcessName(activity.getPackageName() + ":push");
		Context base = RuntimeEnvironment.getApplication().getBaseContext();
		// A fresh instance, because ContextWrapper refuses a second base context on the running
		// application.
		MyApplication app = new MyApplication();
		app.attachBaseContext(base);
		assertSame(base, app.getBaseContext());
	}

	@Test
	public void bannerHidesAndShows() {
		// Visibility changes are posted, so each one needs idle() before its check.
		AppUtil.hideBannerAdv();
		idle();
		assertEquals(View.INVISIBLE, AppActivity.mBannerLayout.getVisibility());
		AppUtil.showBannerAdv();
		idle();
		assertEquals(View.VISIBLE, AppActivity.mBannerLayout.getVisibility());
	}

	@Test
	public void curLanguage() {
		// Expected codes in locale order: English 2, French 2, simplified Chinese 1, traditional
		// Chinese 3.
		int[] expected = {2, 2, 1, 3};
		Locale[] locales = {Locale.ENGLISH, Locale.FRENCH, Locale.SIMPLIFIED_CHINESE, Locale.TRADITIONAL_CHINESE};
		for (int i = 0; i < locales.length; i++) {
			Locale.setDefault(locales[i]);
			// The locale string is the failure message, so a failure names the locale that broke.
			assertEquals(locales[i].toString(), expected[i], AppUtil.getCurLanguage());
		}
	}

	@Test
	public void systemBarsAreHiddenAgainOnceTheyShow() {
		AppUtil.setNavigationBar();
		// The mask keeps only the two translucent bits, so other window flags do not affect the
		// check.
		int translucent = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
		assertEquals(translucent, activity.getWindow().getAttributes().flags & translucent);
		View decor = activity.getWindow().getDecorView();
		// Clearing every flag and dispatching 0 by hand makes UiVisibilityListener see fullscreen
		// off and send message 0.
		decor.setSystemUiVisibility(0);
		decor.dispatchSystemUiVisibilityChanged(0);
		idle();
		// After idling, the value must equal exactly this set, so any missing or extra flag fails.
		assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE, decor.getSystemUiVisibility());
	}

	@Test
	public void showInterstitialAdvLoadsOne() {
		// getInstance(null) returns the shared manager without changing its unit name.
		assertFalse(AdManager.getInstance(null).isLoaded());
		loadInterstitial();
		assertTrue(AppUtil.InterstitialAdvisLoad());
	}

	@Test
	public void showInterstitialAdvRunCallsLuaAfterTheAd() {
		loadInterstitial();
		// 5 stands as the Lua function id; the ad closes during idle, and ShowRunnable then calls
		// and releases that id in that order.
		AppUtil.showInterstitialAdvRun(5);
		idle();
		assertEquals("callLuaFunctionWithString 5 a\nreleaseLuaFunction 5\n", lua());
	}

	@Test
	public void backKeyCallsLuaWithoutAnAdAndQueuesTheExitAfterOne() {
		// With nothing loaded, the back key calls Lua function 3 and releases it at once, with no
		// ad.
		AppUtil.onKeyDownBack(3);
		idle();
		assertEquals("callLuaFunctionWithString 3 a\nreleaseLuaFunction 3\n", lua());
		loadInterstitial();
		AppUtil.onKeyDownBack(4);
		// runOneTask runs only the first posted task, so message 303 is left queued where
		// hasMessages can see it.
		shadowOf(getMainLooper()).runOneTask();
		assertTrue(AppUtil.handler.hasMessages(303));
		AppUtil.handler.removeMessages(303); // 303 calls System.exit
		// On the ad path, function 4 must not reach Lua at all.
		assertFalse(lua().contains(" 4"));
	}

	@Test
	public void rewardedVideoPlaysAndReloads() {
		// The load requested in onCreate has already reported, so this answers true and also
		// stores the three names the later asserts expect.
		assertTrue(AppUtil.isRadioLoaded("loaded", "finished", "closed"));
		AppUtil.showRewardedVideoAd();
		// This runs the show task only: show reports reward and then close synchronously, and
		// close requests a video again, whose load stays posted.
		shadowOf(getMainLooper()).runOneTask();
		// False between the show and the reload, whose posted task has not run yet.
		assertFalse(AppActivity.isRadioLoaded);
		// Both names are already logged because runOnUiThread, called on the UI thread, runs its
		// task at once.
		assertEquals("callLuaGlobalFunctionWithString finished a\ncallLuaGlobalFunctionWithString closed a\n", lua());
		// Running the posted reload sets the flag and calls the stored loaded name last.
		idle();
		assertTrue(AppActivity.isRadioLoaded);
		assertTrue(lua().endsWith("callLuaGlobalFunctionWithString loaded a\n"));
	}

	@Test
	public void appWallOpensAndCountsNewApps() {
		// open only writes a log line, so a non-empty log under its tag shows the wall was opened.
		AppUtil.appWallBtn();
		idle();
		assertFalse(ShadowLog.getLogsForTag("AppWallManager").isEmpty());
		// The count comes back as a string: "0" for an empty new-app list.
		assertEquals("0", AppUtil.getAppWallNum("wallFunc"));
		assertEquals("wallFunc", AppActivity.AppWallFunc);
	}

	@Test
	public void privacyDialogShowsUntilAgreed() {
		AppUtil.showPrivacyPolicyDialog();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog shows synchronously, so no idle is needed before this check.
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // never Refuse: it calls System.exit
		idle();
		// Agreeing raises preference_show_count from 0 to 1 once idled.
		assertEquals(1, preferences().getInt("preference_show_count", 0));
		AppUtil.showPrivacyPolicyDialog();
		// The second call shows no new dialog, since the latest is still the first, yet the count
		// still rises from 1 to 2.
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(2, preferences().getInt("preference_show_count", 0));
	}

	@Test
	public void interstitialAfterMainShowsAReadyAdAtOnceOnCountOne() {
		// apply updates the in-memory preferences at once, so the next read sees 1.
		preferences().edit().putInt("preference_show_count", 1).apply();
		loadInterstitial();
		AppUtil._showInterstitialAfterMain();
		// Loaded is false with no idle, so the ad was shown synchronously.
		assertFalse(AdManager.getInstance(null).isLoaded());
		// Together with the check above, this shows no delayed task was left on the main looper
		// for a later show.
		assertEquals(Duration.ZERO, shadowOf(getMainLooper()).getNextScheduledTaskTime());
		assertEquals(2, preferences().getInt("preference_show_count", 0));
	}
}
