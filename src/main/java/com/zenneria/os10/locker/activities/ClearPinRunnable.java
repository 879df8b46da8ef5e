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
		// plain text; a digit typed since the reset keeps its field.
		activity.makeNumeric(activity.digit1View);
		activity.makeNumeric(activity.digit2View);
		activity.makeNumeric(activity.digit3View);
		activity.makeNumeric(activity.digit4View);

		if (activity.digit1Empty) activity.digit1View.setText("-");
		if (activity.digit2Empty) activity.digit2View.setText("-");
		if (activity.digit3Empty) activity.digit3View.setText("-");
		if (activity.digit4Empty) activity.digit4View.setText("-");
	}
}
