/*
 * Puts the lock screen into its open-drawer state. It shows the extra view, makes the root layout
 * swallow touches, dims the background, hides the bottom bar, points the arrow down and enlarges
 * handle and drawer. It then asks the activity to refresh the ringer, Wi-Fi, brightness, Bluetooth
 * and auto-rotate controls and hides the missed-call and SMS badges; DrawerCloseListener reverses
 * these steps.
 */
package com.zenneria.os10.locker.activities;

import android.graphics.Color;
import android.view.View;
import android.widget.SlidingDrawer;

import com.zenneria.os10.locker.R;
import com.zenneria.os10.locker.adapters.DrawerViews;

/**
 * Listener invoked when the sliding drawer opens.
 */
class DrawerOpenListener implements SlidingDrawer.OnDrawerOpenListener {

	final MainActivity2 activity;

	DrawerOpenListener(MainActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onDrawerOpened() {
		if (activity.pageAdapter != null && DrawerViews.extraView != null) {
			DrawerViews.extraView.setVisibility(View.VISIBLE);
		}
		// A new TouchBlocker consumes every touch on the root layout until DrawerCloseListener
		// removes it.
		activity.rootLayout.setOnTouchListener(new TouchBlocker(this));
		// Alpha 150 of 255 gives a mostly opaque near-black overlay.
		activity.mainBg.setBackgroundColor(Color.argb(150, 8, 8, 8));
		activity.bottomLayout.setVisibility(View.GONE);
		activity.arrowImage.setBackgroundResource(R.drawable.arrow_down);
		activity.handle.setLayoutParams(activity.createHandleParams(
				65, 100, 1.0f, 1.0f, 1.0f, 1.0f, null));
		activity.drawer.setLayoutParams(activity.createBottomCenteredParams(
				76, 100, 1.0f, 1.0f, 1.0f, 1.0f, null));

		activity.updateRingerToggles();
		activity.updateWifiToggle();
		activity.initBrightness();
		activity.updateBluetoothToggle();
		activity.updateAutoRotateToggle();

		if (activity.pageAdapter != null && activity.hasMissedCalls) {
			// INVISIBLE rather than GONE keeps the badge's space in the layout.
			DrawerViews.missedCallsBadge.setVisibility(View.INVISIBLE);
		}
		if (activity.pageAdapter != null && activity.hasUnreadSms) {
			DrawerViews.unreadSmsBadge.setVisibility(View.INVISIBLE);
		}
	}
}
