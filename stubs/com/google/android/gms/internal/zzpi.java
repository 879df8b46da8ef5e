package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for a Play services internal: the Handler on the main looper.
 */
class zzpi {
    static final Handler a = new Handler(Looper.getMainLooper());
}
