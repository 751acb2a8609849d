// Stand-in for umeng's game analytics module, which no registry serves: level events go to the real MobclickAgent.
package com.umeng.analytics.game;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class UMGameAgent {
	private static Context context;

	public static void init(Context context) {
		UMGameAgent.context = context;
	}

	public static void startLevel(String level) {
		MobclickAgent.onEvent(context, "level_start", level);
	}

	public static void finishLevel(String level) {
		MobclickAgent.onEvent(context, "level_finish", level);
	}

	public static void failLevel(String level) {
		MobclickAgent.onEvent(context, "level_fail", level);
	}
}
