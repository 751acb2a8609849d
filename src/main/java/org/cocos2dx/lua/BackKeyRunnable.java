/*
 * A Runnable that queues AppUtil.showAdDialog as an empty message on AppUtil.handler instead of
 * acting directly.
 */
package org.cocos2dx.lua;

/** The back key: message 7 shows the exit ad. */
class BackKeyRunnable implements Runnable {
	@Override
	public void run() {
		AppUtil.handler.sendEmptyMessage(AppUtil.showAdDialog);
	}
}
