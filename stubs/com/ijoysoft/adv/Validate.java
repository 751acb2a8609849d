// Stand-in for the ijoysoft ad SDK's argument checks.
package com.ijoysoft.adv;

public class Validate {
	public static void checkNotNull(Object value, String name) {
		if (value == null) {
			throw new IllegalArgumentException(name + " may not be null");
		}
	}

	public static boolean isBlank(CharSequence text) {
		return text == null || text.toString().trim().isEmpty();
	}
}
