package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Mobile Ads SDK's native express ad view, placed in layouts: an empty view
 * that loads nothing (no network here).
 */
public class NativeExpressAdView extends View {

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike the SDK, requests nothing.
     */
    public void loadAd(AdRequest request) {
    }
}
