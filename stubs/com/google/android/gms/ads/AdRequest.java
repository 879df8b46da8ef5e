package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's ad request: a plain value that carries nothing.
 */
public final class AdRequest {

    AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
