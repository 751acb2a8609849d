/*
 * A Runnable whose only effect is sending the empty message 213 through the shared
 * AppUtil.handler.
 */
package org.cocos2dx.lua;

/** Runs once the ad of message 212 has closed. */
class AdRunnable implements Runnable {
	@Override
	public void run() {
		AppUtil.handler.sendEmptyMessage(213);
	}
}
