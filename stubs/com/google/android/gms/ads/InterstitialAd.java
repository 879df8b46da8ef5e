package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's interstitial: no network, so loading makes it ready at once
 * and showing (which displays nothing) uses it up.
 */
public final class InterstitialAd {
    String adUnitId;
    boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // Ready at once; the SDK loads asynchronously.
        loaded = true;
    }

    /** Is an ad loaded. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void show() {
        loaded = false;
    }
}
