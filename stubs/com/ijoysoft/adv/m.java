// Stand-in for the ijoysoft ad SDK's initialiser: it hands the configured units to AdManager.
package com.ijoysoft.adv;

import android.content.Context;

public class m {
	private static final m instance = new m();

	public static m a(com.ijoysoft.adv.b.e.a_2 listener) {
		return instance;
	}

	public void a(Context context, a_2 configuration) {
		AdManager.configure(configuration.units);
	}
}
