// Stand-in for the ijoysoft app wall's data: it loads the list of apps, which is empty offline.
package com.ijoysoft.appwall;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class j {
	private static final j instance = new j();
	final List<String> newApps = new ArrayList<String>();
	private boolean loaded;

	public static j d() {
		return instance;
	}

	public void a(Context context, k config) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}
}
