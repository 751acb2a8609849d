/*
 * Reacts to system UI visibility callbacks by posting to the shared AppUtil.handler instead of
 * touching the views itself.
 */
package org.cocos2dx.lua;

import android.view.View;

/** Hides the system bars again (message 0) once they show. */
class UiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
	@Override
	public void onSystemUiVisibilityChange(int visibility) {
		// The fullscreen bit clears when the bars come back; any change that keeps it set is
		// ignored.
		if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
			AppUtil.handler.sendEmptyMessage(0);
		}
	}
}
