// Stand-in for the push agent: it keeps its options and posts nothing here.
package c.c.a;

import android.app.Application;
import android.content.Context;

public class e {
	private static final e instance = new e();
	private f options;

	public static e a() {
		return instance;
	}

	/** Whether this process is the agent's own. */
	public boolean b() {
		return String.valueOf(Application.getProcessName()).endsWith(":push");
	}

	public void a(Context context, f options) {
		this.options = options;
	}
}
