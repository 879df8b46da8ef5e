package com.google.android.gms.internal;

/**
 * Stand-in for a Play services internal: the callback that ll is written against.
 */
public interface zzix {

    interface zza {
        void a();
    }
}
