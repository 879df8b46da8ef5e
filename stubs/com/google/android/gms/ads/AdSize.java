package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's ad size; `a` is the standard 320x50 banner.
 */
public final class AdSize {
    public static final AdSize a = new AdSize(320, 50);

    final int width;
    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
