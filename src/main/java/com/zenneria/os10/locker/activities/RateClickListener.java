package com.zenneria.os10.locker.activities;

import android.content.DialogInterface;

/**
 * Opens the application's store page when the dialog's rate button is clicked.
 */
class RateClickListener implements DialogInterface.OnClickListener {

    final SettingActivity activity;

    RateClickListener(SettingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog stays in place, and the activity stays open.
        activity.openPlayStore();
    }
}
