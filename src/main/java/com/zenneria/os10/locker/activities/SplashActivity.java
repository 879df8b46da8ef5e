/*
 * Shows a full-screen splash while start-up work runs. It gets the Firebase Analytics instance,
 * starts the Chartboost SDK with its id and signature from resources, records the display size in
 * AdManager and begins loading the shared interstitial. After 3000 ms a SplashDelayRunnable moves
 * on to the settings screen. Back is ignored, so the delay cannot be cut short.
 */
package com.zenneria.os10.locker.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.chartboost.sdk.Chartboost;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenneria.os10.locker.R;

/**
 * Activity Class To show Splash Screen While loading Ads
 */
public class SplashActivity extends Activity {
    String tag = null;

    /**
     * SplashDelayRunnable reads this to log its event, so it is set in onCreate before the delayed
     * post.
     */
    FirebaseAnalytics analytics;

    /**
     * Store Screen Resolution
     */
    public void storeScreenSize() {
        DisplayMetrics displaymetrics = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        AdManager.screenWidth = displaymetrics.widthPixels;
        AdManager.screenHeight = displaymetrics.heightPixels;
        Log.e("MainActivity", "width=" + AdManager.screenWidth + " height=" + AdManager.screenHeight);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        analytics = FirebaseAnalytics.getInstance(this);

        Chartboost.startWithAppId(this, getResources().getString(R.string.chartboost_app_id),
                getResources().getString(R.string.chartboost_signature));
        Chartboost.onCreate(this);
        storeScreenSize();
        AdManager.loadInterstitial(this);
        new Handler().postDelayed(new SplashDelayRunnable(this), 3000);
    }
}
