// Stand-in for the lb utility library: tasks run later on the main looper.
package com.lb.library;

import android.os.Handler;
import android.os.Looper;

public class TaskHandler {
	private static final TaskHandler instance = new TaskHandler();
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static TaskHandler getInstance() {
		return instance;
	}

	public void postDelayed(Runnable task, long delayMillis) {
		handler.postDelayed(task, delayMillis);
	}
}
