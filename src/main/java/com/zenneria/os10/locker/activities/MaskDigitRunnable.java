package com.zenneria.os10.locker.activities;

import android.text.InputType;
import android.widget.TextView;

/**
 * Masks a password digit view.
 */
class MaskDigitRunnable implements Runnable {

	final SetPasswordActivity activity;
	final TextView view;

	MaskDigitRunnable(SetPasswordActivity activity, TextView view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void run() {
		// Password input type hides the digit that was just shown.
		view.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);
	}
}
