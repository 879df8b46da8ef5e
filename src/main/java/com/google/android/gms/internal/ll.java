/*
 * When a() is called, it posts a new lm built from this object to zzpi.a, delayed by lu.b.
 */
package com.google.android.gms.internal;

class ll implements zzix.zza {
    final zzix callback;
    final lk owner;

    ll(lk owner, zzix callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public void a() {
        zzpi.a.postDelayed(new lm(this), lu.b);
    }
}
