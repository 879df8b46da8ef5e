package com.zenneria.os10.locker.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenneria.os10.locker.adapters.DrawerViews;

/**
 * Refreshes the lock screen's clock page each minute while it is shown.
 */
class TimeTickReceiver extends BroadcastReceiver {

	final MainActivity2 activity;

	TimeTickReceiver(MainActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.updateTime();
		DrawerViews.timeView.setText(activity.currentTime);
		DrawerViews.dateView.setText(activity.dayOfWeek + ", " + activity.currentDate);
	}
}
