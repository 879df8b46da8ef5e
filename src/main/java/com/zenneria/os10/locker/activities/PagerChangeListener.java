/*
 * Ties the widget pager's scrolling to the lock screen. While pages scroll, it blends the root
 * background between neighbouring entries of gradientColors. While a swipe is dragging or
 * settling, it collapses and locks the drawer, then restores it when scrolling stops. On return to
 * idle it also clears the calculator, camera and alarm check boxes and DisplayHelper's pending
 * change.
 */
package com.zenneria.os10.locker.activities;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.zenneria.os10.locker.utils.DisplayHelper;

/**
 * Main Widget Pager Change Listener
 */
class PagerChangeListener implements ViewPager.OnPageChangeListener {

	final MainActivity2 activity;

	PagerChangeListener(MainActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Blending needs both a next page and a next colour. For example, with 3 colours, position
		// 0 at offset 0.5 gives the colour halfway between entries 0 and 1, while position 2 uses
		// the last colour unblended.
		if (position < activity.pageAdapter.getCount() - 1 && position < activity.gradientColors.length - 1) {
			// colorEvaluator works on boxed Integers, hence the valueOf wrapping and the cast of
			// its result.
			activity.rootLayout.setBackgroundColor(
					(Integer) activity.colorEvaluator.evaluate(positionOffset,
							Integer.valueOf(activity.gradientColors[position]),
							Integer.valueOf(activity.gradientColors[position + 1])));
		} else {
			activity.rootLayout.setBackgroundColor(activity.gradientColors[activity.gradientColors.length - 1]);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// While dragging or settling the drawer is collapsed to 0 and locked.
		if (state == ViewPager.SCROLL_STATE_SETTLING) {
			activity.bottomLayout.setVisibility(View.GONE);
			activity.handle.setLayoutParams(activity.createHandleParams(
					0, 100, 1.0f, 1.0f, 1.0f, 1.0f, null));
			activity.drawer.setLayoutParams(activity.createBottomCenteredParams(
					0, 100, 1.0f, 1.0f, 1.0f, 1.0f, null));
			activity.setDrawerLocked(true);
		} else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
			activity.bottomLayout.setVisibility(View.GONE);
			activity.handle.setLayoutParams(activity.createHandleParams(
					0, 100, 1.0f, 1.0f, 1.0f, 1.0f, null));
			activity.drawer.setLayoutParams(activity.createBottomCenteredParams(
					0, 100, 1.0f, 1.0f, 1.0f, 1.0f, null));
			activity.setDrawerLocked(true);
		} else {
			// Any other state, which in the ViewPager API is idle, restores handle 20 and drawer
			// 65 and unlocks the drawer.
			activity.bottomLayout.setVisibility(View.VISIBLE);
			activity.handle.setLayoutParams(activity.createHandleParams(
					20, 100, 1.0f, 1.0f, 1.0f, 1.0f, null));
			activity.drawer.setLayoutParams(activity.createBottomCenteredParams(
					65, 100, 1.0f, 1.0f, 1.0f, 1.0f, null));
			activity.setDrawerLocked(false);
		}
		// These resets run only on idle, after the layout restore above.
		if (state == ViewPager.SCROLL_STATE_IDLE) {
			activity.calculatorCheckBox.setChecked(false);
			activity.cameraCheckBox.setChecked(false);
			activity.alarmCheckBox.setChecked(false);
			DisplayHelper.pendingChange = false;
			DisplayHelper.pendingValue = "";
		}
	}

	@Override
	public void onPageSelected(int position) { }
}
