// Stand-in for the lb utility library.
package com.lb.library;

import android.app.Activity;

public class AndroidUtil {
	public static void end(Activity activity) {
		activity.finish();
	}
}
