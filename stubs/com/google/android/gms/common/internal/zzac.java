package com.google.android.gms.common.internal;

/**
 * Stand-in for the Play services precondition helper: the not-null check.
 */
public final class zzac {

    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
