/*
 * Saves the tapped grid position as the "theme_bg" preference and commits it at once, then shows a
 * toast and closes the theme screen; the stored value is the position, not an id.
 */
package com.zenneria.os10.locker.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

/**
 * Click listener for the theme selection grid.
 */
class ThemeClickListener implements AdapterView.OnItemClickListener {

	final SetThemeActivity activity;

	ThemeClickListener(SetThemeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.prefsEditor.putInt("theme_bg", position);
		activity.prefsEditor.commit();
		Toast.makeText(activity, "Theme has been Changed",
				Toast.LENGTH_SHORT).show();
		activity.finish();
	}
}
