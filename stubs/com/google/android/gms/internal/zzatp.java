package com.google.android.gms.internal;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Stand-in for the Play services analytics service behind FirebaseAnalytics: one per
 * application; it records each event it is given by writing it to the Android log.
 */
public final class zzatp {
    private static zzatp instance;
    private FirebaseAnalytics facade;

    public static synchronized zzatp a(Context context) {
        if (instance == null) {
            instance = new zzatp();
        }
        return instance;
    }

    /** The analytics facade for this service, made once. */
    public synchronized FirebaseAnalytics n() {
        if (facade == null) {
            facade = new FirebaseAnalytics(this);
        }
        return facade;
    }

    /** What the facade hands its events to. */
    public zzatp m() {
        return this;
    }

    public void a(String name, Bundle params) {
        Log.i("FA", "Logging event: " + name + " " + params);
    }
}
