/*
 * Caches the native ad view and its label for a reused ad row.
 */
package com.zenneria.os10.locker.adapters;

import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;

public class AdViewHolder {
    public NativeExpressAdView adView;
    public TextView adLabel;
}
