package com.zenneria.os10.locker.activities;

import android.widget.CompoundButton;

import com.zenneria.os10.locker.utils.DisplayHelper;

/**
 * A checked quick-launch box becomes the app to start after unlock: the other two are cleared,
 * the drawer closes and the keypad page is shown without a scroll.
 */
class QuickLaunchListener implements CompoundButton.OnCheckedChangeListener {

	final MainActivity2 activity;

	QuickLaunchListener(MainActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (!isChecked) {
			return;
		}
		DisplayHelper.pendingChange = true;
		if (buttonView.equals(activity.calculatorCheckBox)) {
			DisplayHelper.pendingValue = "calculator";
		} else if (buttonView.equals(activity.cameraCheckBox)) {
			DisplayHelper.pendingValue = "camera";
		} else {
			DisplayHelper.pendingValue = "alarm";
		}
		activity.calculatorCheckBox.setChecked(buttonView.equals(activity.calculatorCheckBox));
		activity.cameraCheckBox.setChecked(buttonView.equals(activity.cameraCheckBox));
		activity.alarmCheckBox.setChecked(buttonView.equals(activity.alarmCheckBox));
		activity.drawer.close();
		activity.viewPager.setCurrentItem(2, false);
	}
}
