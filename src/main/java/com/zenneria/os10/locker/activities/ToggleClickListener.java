package com.zenneria.os10.locker.activities;

import android.bluetooth.BluetoothAdapter;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ToggleButton;

/**
 * Switches the setting of the control-centre toggle that was tapped to the toggle's new state.
 */
class ToggleClickListener implements View.OnClickListener {

	final MainActivity2 activity;

	ToggleClickListener(MainActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		boolean on = ((ToggleButton) v).isChecked();
		if (v.equals(activity.silentToggle)) {
			activity.audioManager.setRingerMode(on ? AudioManager.RINGER_MODE_SILENT : AudioManager.RINGER_MODE_NORMAL);
			activity.updateRingerToggles();
		} else if (v.equals(activity.vibrateToggle)) {
			activity.audioManager.setRingerMode(on ? AudioManager.RINGER_MODE_VIBRATE : AudioManager.RINGER_MODE_NORMAL);
			activity.updateRingerToggles();
		} else if (v.equals(activity.wifiToggle)) {
			activity.wifiManager.setWifiEnabled(on);
		} else if (v.equals(activity.bluetoothToggle)) {
			BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
			if (on) {
				adapter.enable();
			} else {
				adapter.disable();
			}
		} else if (v.equals(activity.rotateToggle)) {
			Settings.System.putInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, on ? 1 : 0);
		}
	}
}
