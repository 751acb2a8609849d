// Stand-in for the ijoysoft ad SDK's unit list: ad unit name -> unit id.
package com.ijoysoft.adv.b.d;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
	private final Map<String, String> ids = new HashMap<String, String>();

	public void a(String name, String id) {
		ids.put(name, id);
	}

	public void b(String name, String id) {
		ids.put(name, id);
	}

	public void c(String name, String id) {
		ids.put(name, id);
	}

	public void d(String name, String id) {
		ids.put(name, id);
	}

	public String getId(String name) {
		return ids.get(name);
	}
}
