/*
 * Writes the seek bar position unchanged into the system screen brightness setting on every
 * progress change, whether the user or code moved it; touch start and stop do nothing.
 */
package com.zenneria.os10.locker.activities;

import android.provider.Settings;
import android.widget.SeekBar;

/**
 * Listener for the brightness SeekBar.
 */
class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {

	final MainActivity2 activity;

	BrightnessSeekListener(MainActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean isUserInteraction) {
		Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) { }

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) { }
}
