package com.google.firebase.a;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.zzac;
import com.google.android.gms.internal.zzatp;

public final class a {
    private final zzatp a;

    public a(zzatp service) {
        zzac.a(service);
        this.a = service;
    }

    /**
     * Instances come from zzatp for this context, not from the public constructor.
     */
    public static a a(Context context) {
        return zzatp.a(context).n();
    }

    /**
     * Forwards the name and bundle unchanged to this.a.m().
     */
    public final void a(String name, Bundle bundle) {
        this.a.m().a(name, bundle);
    }
}
