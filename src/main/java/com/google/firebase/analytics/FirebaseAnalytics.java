package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.zzac;
import com.google.android.gms.internal.zzatp;

public final class FirebaseAnalytics {
    private final zzatp service;

    public FirebaseAnalytics(zzatp service) {
        zzac.a(service);
        this.service = service;
    }

    /**
     * Instances come from zzatp for this context, not from the public constructor.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        return zzatp.a(context).n();
    }

    /**
     * Forwards the name and bundle unchanged to this.service.m().
     */
    public final void logEvent(String name, Bundle bundle) {
        this.service.m().a(name, bundle);
    }
}
