/*
 * Returns the lock screen to its collapsed state when the sliding drawer closes, undoing
 * DrawerOpenListener step for step. It drops the touch blocker, clears the dim overlay, points the
 * arrow up, shows the bottom bar and shrinks handle and drawer. It then shows again the badges
 * that opening hid.
 */
package com.zenneria.os10.locker.activities;

import android.graphics.Color;
import android.view.View;
import android.widget.SlidingDrawer;

import com.zenneria.os10.locker.R;
import com.zenneria.os10.locker.adapters.DrawerViews;

/**
 * Listener invoked when the sliding drawer closes.
 */
class DrawerCloseListener implements SlidingDrawer.OnDrawerCloseListener {

	final MainActivity2 activity;

	DrawerCloseListener(MainActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onDrawerClosed() {
		// The static DrawerViews members are touched only once the activity's pageAdapter is set.
		if (activity.pageAdapter != null && DrawerViews.extraView != null) {
			DrawerViews.extraView.setVisibility(View.GONE);
		}
		activity.rootLayout.setOnTouchListener(null);
		activity.mainBg.setBackgroundColor(Color.TRANSPARENT);
		activity.arrowImage.setBackgroundResource(R.drawable.arrow_up);
		activity.bottomLayout.setVisibility(View.VISIBLE);
		// Handle 20 and drawer 50 (each with 100) are the collapsed sizes given to the activity's
		// layout helpers; PagerChangeListener uses 20 and 65 when a swipe ends.
		activity.handle.setLayoutParams(activity.createHandleParams(
				20, 100, 1.0f, 1.0f, 1.0f, 1.0f, null));
		activity.drawer.setLayoutParams(activity.createBottomCenteredParams(
				50, 100, 1.0f, 1.0f, 1.0f, 1.0f, null));
		if (activity.pageAdapter != null && activity.hasMissedCalls) {
			DrawerViews.missedCallsBadge.setVisibility(View.VISIBLE);
		}
		if (activity.pageAdapter != null && activity.hasUnreadSms) {
			DrawerViews.unreadSmsBadge.setVisibility(View.VISIBLE);
		}
	}
}
