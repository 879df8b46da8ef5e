/*
 * Keeps one shared interstitial ad in static state. loadInterstitial builds it from a context,
 * sets the ad unit id from a string resource and starts the request. showInterstitial displays it
 * only once loading has finished, so loadInterstitial must run first; each load replaces the
 * previous ad.
 */
package com.zenneria.os10.locker.activities;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zenneria.os10.locker.R;

/**
 * Class to Manage Interstitial Ad Only
 */
public class AdManager {

    /**
     * Set by SplashActivity.storeScreenSize to the display size in pixels.
     */
    static int screenWidth;
    static int screenHeight;
    public static AdManager instance = new AdManager();
    // The interstitial ad.
    public static InterstitialAd interstitialAd;

    /**
     * Show Interstitial ads
     */
    public static void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

    }

    public static void loadInterstitial(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.admob_intertitial_ad_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }


}
