package com.zenneria.os10.locker.activities;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes all touches while the drawer is open.
 */
class TouchBlocker implements View.OnTouchListener {

	final DrawerOpenListener parent;

	TouchBlocker(DrawerOpenListener parent) {
		this.parent = parent;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning true marks every event as handled, so nothing underneath receives it.
		return true;
	}
}
