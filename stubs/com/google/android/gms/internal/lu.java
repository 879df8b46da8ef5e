package com.google.android.gms.internal;

/**
 * Stand-in for a Play services internal: the delay in milliseconds that ll posts with.
 */
class lu {
    static long b = 0;
}
