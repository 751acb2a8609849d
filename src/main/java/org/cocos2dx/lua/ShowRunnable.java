/*
 * A Runnable that reads AppUtil.interstitialFuncId when it runs, not when it is built, so a newer
 * id stored before then is the one called and released.
 */
package org.cocos2dx.lua;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/** Calls the Lua function kept by showInterstitialAdvRun and releases it. */
class ShowRunnable implements Runnable {
	@Override
	public void run() {
		Cocos2dxLuaJavaBridge.callLuaFunctionWithString(AppUtil.interstitialFuncId, "a");
		Cocos2dxLuaJavaBridge.releaseLuaFunction(AppUtil.interstitialFuncId);
	}
}
