package com.zenneria.os10.locker.activities;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keeps the soft keyboard hidden for the passcode field, so only the on-screen keypad types.
 */
class LayoutChangeListener implements View.OnLayoutChangeListener {

	final SetPasswordActivity activity;

	LayoutChangeListener(SetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom,
							   int oldLeft, int oldTop, int oldRight, int oldBottom) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}
}
