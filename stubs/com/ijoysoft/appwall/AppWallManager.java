// Stand-in for the ijoysoft app wall: it opens nothing but a log line.
package com.ijoysoft.appwall;

import android.app.Activity;
import android.util.Log;

public class AppWallManager {
	private static final AppWallManager instance = new AppWallManager();

	public static AppWallManager getInstance() {
		return instance;
	}

	public void open(Activity activity) {
		Log.i("AppWallManager", "app wall opened");
	}

	public int getNewCount() {
		return getData().newApps.size();
	}

	public j getData() {
		return j.d();
	}
}
