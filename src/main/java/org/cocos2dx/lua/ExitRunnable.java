/*
 * A Runnable that hands its step to AppUtil.handler as a queued empty message instead of doing the
 * work inline.
 */
package org.cocos2dx.lua;

/** Runs once the exit ad has closed: message 303 ends the app. */
class ExitRunnable implements Runnable {
	@Override
	public void run() {
		AppUtil.handler.sendEmptyMessage(303);
	}
}
