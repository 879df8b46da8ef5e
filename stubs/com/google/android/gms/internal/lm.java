package com.google.android.gms.internal;

/**
 * Stand-in for a Play services internal: the Runnable that ll posts; it does nothing.
 */
class lm implements Runnable {
    final ll owner;

    lm(ll owner) {
        this.owner = owner;
    }

    public void run() {
    }
}
