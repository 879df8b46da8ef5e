package com.chartboost.sdk;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the Chartboost ad SDK: the calls the activities make, showing nothing. No ad view
 * is ever open, so onBackPressed leaves the back press to the activity.
 */
public final class Chartboost {

    private Chartboost() {
    }

    public static void startWithAppId(Context context, String appId, String appSignature) {
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void cacheInterstitial(String location) {
    }

    public static void showInterstitial(String location) {
    }

    /**
     * The SDK returns true after closing an open ad.
     */
    public static boolean onBackPressed() {
        return false;
    }
}
