/*
 * Drives a four-digit passcode screen one keystroke at a time. Each character typed into
 * passcodeInput is appended to enteredPasscode, shown in the next empty digit view and masked
 * later. afterTextChanged then empties the input so the next key arrives alone. After the fourth
 * digit, the title text picks the step: matching the saved code leads to new-code entry, a new
 * code is kept as confirmPasscode, and a matching re-entry is committed with RESULT_OK.
 */
package com.zenneria.os10.locker.activities;

import android.app.Activity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.Toast;

/**
 * Watches the passcode input for entered digits.
 */
class PasswordTextWatcher implements TextWatcher {

	final SetPasswordActivity activity;

	PasswordTextWatcher(SetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Set on every change. afterTextChanged clears it before emptying the input, and the
		// nested change from emptying arrives with length 0, so it adds no digit.
		activity.passcodeSet = true;
		if (activity.passcodeInput.getText().toString().length() > 0) {
			if (null != activity.enteredPasscode) {
				// Because the input is emptied after each key, s normally holds a single character
				// here.
				activity.enteredPasscode += "" + s;
			} else {
				activity.enteredPasscode = "" + s;
			}

			if (activity.digit1Empty) {
				activity.digit1Empty = false;
				activity.digit1View.setText(s);
				activity.maskDigitLater(activity.digit1View, 0);
			} else if (activity.digit2Empty) {
				activity.digit2Empty = false;
				activity.digit2View.setText(s);
				activity.maskDigitLater(activity.digit2View, 1);
			} else if (activity.digit3Empty) {
				activity.digit3Empty = false;
				activity.digit3View.setText(s);
				activity.maskDigitLater(activity.digit3View, 2);
			} else if (activity.digit4Empty) {
				activity.digit4Empty = false;
				activity.digit4View.setText(s);
				activity.maskDigitLater(activity.digit4View, 3);
				activity.digit4View.setInputType(InputType.TYPE_CLASS_TEXT
						| InputType.TYPE_TEXT_VARIATION_PASSWORD);
			}

			// The step is chosen by comparing the title text, so these checks depend on the exact
			// title strings set below.
			if (!activity.digit4Empty) {
				if (activity.titleText.getText().toString()
						.equals("Re Enter New passcode")
						&& activity.enteredPasscode.equals(activity.confirmPasscode)) {
					activity.prefsEditor.putString("passcode", activity.enteredPasscode);
					activity.prefsEditor.commit();
					activity.setResult(Activity.RESULT_OK);
					Toast.makeText(activity, "Password Changed",
							Toast.LENGTH_SHORT).show();
					activity.finish();
				} else if (activity.titleText.getText().toString()
						.equals("Enter New passcode")) {
					activity.titleText.setText("Re Enter New passcode");
					activity.confirmPasscode = activity.enteredPasscode;
					activity.resetPasscode();
				} else if (activity.enteredPasscode.equals(activity.savedPasscode)) {
					activity.titleText.setText("Enter New passcode");
					activity.resetPasscode();
				} else {
					Toast.makeText(activity,
							"Password Does not Match",
							Toast.LENGTH_SHORT).show();
					activity.resetPasscode();
				}
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

	@Override
	public void afterTextChanged(Editable s) {
		if (null != activity.passcodeInput.getText()
				&& activity.passcodeInput.getText().toString().length() > 0
				&& activity.passcodeSet) {
			activity.passcodeSet = false;
			activity.passcodeInput.setText("");
		}
	}
}
