// Stand-in for the cocos2d-x Lua bridge: there is no Lua VM here, so each call is logged and answers 0.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
	private static int log(String call) {
		Log.i("Cocos2dxLuaJavaBridge", call);
		return 0;
	}

	public static int callLuaFunctionWithString(int functionId, String value) {
		return log("callLuaFunctionWithString " + functionId + " " + value);
	}

	public static int callLuaGlobalFunctionWithString(String functionName, String value) {
		return log("callLuaGlobalFunctionWithString " + functionName + " " + value);
	}

	public static int releaseLuaFunction(int functionId) {
		return log("releaseLuaFunction " + functionId);
	}
}
