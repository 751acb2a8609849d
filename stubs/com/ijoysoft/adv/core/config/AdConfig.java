// Stand-in for the ijoysoft ad SDK: the ad unit names a request uses, first one first.
package com.ijoysoft.adv.core.config;

import java.util.ArrayList;
import java.util.List;

public class AdConfig {
	private final List<String> ids = new ArrayList<String>();

	public void addId(String name) {
		ids.add(name);
	}

	public void addId(String name, int index) {
		ids.add(index, name);
	}

	public List<String> getIds() {
		return ids;
	}
}
