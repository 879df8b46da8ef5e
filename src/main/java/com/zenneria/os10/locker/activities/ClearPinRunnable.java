package com.zenneria.os10.locker.activities;

/**
 * Resets the PIN digit views to their placeholder.
 */
class ClearPinRunnable implements Runnable {

	final SetPasswordActivity activity;

	ClearPinRunnable(SetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Views are turned back to non-password input so that the "-" placeholder is shown in
		// plain text.
		activity.makeNumeric(activity.digit1View);
		activity.makeNumeric(activity.digit2View);
		activity.makeNumeric(activity.digit3View);
		activity.makeNumeric(activity.digit4View);

		activity.digit1View.setText("-");
		activity.digit2View.setText("-");
		activity.digit3View.setText("-");
		activity.digit4View.setText("-");
	}
}
