package com.zenneria.os10.locker.activities;

import android.content.DialogInterface;

/**
 * Finishes the activity when the dialog's exit button is clicked.
 */
class ExitClickListener implements DialogInterface.OnClickListener {

    final SettingActivity activity;

    ExitClickListener(SettingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Exit finishes the settings screen; the back press does not do this itself.
        activity.finish();
    }
}
