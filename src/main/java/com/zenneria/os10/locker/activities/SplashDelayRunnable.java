/*
 * Runs when the splash delay ends. It logs a "share_image" event with two fixed string parameters
 * through the splash activity's analytics, then opens SettingActivity and finishes the splash so
 * back does not return to it.
 */
package com.zenneria.os10.locker.activities;

import android.content.Intent;
import android.os.Bundle;

/**
 * Logs an analytics event and launches the SettingActivity after the splash delay.
 */
class SplashDelayRunnable implements Runnable {

    final SplashActivity activity;

    SplashDelayRunnable(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        Bundle params = new Bundle();
        params.putString("email", "email");
        params.putString("user","Hi i am new user");
        activity.analytics.logEvent("share_image", params);
        Intent i = new Intent(activity, SettingActivity.class);
        activity.startActivity(i);
        activity.finish();
    }
}
