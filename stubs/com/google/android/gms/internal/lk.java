package com.google.android.gms.internal;

/**
 * Stand-in for a Play services internal: the owner that ll is made for.
 */
class lk {
}
