package com.google.android.gms.internal;

class ll implements zzix.zza {
    final zzix a;
    final lk b;

    ll(lk owner, zzix callback) {
        this.b = owner;
        this.a = callback;
    }

    /**
     * Nothing runs inline; a new lm is posted on zzpi.a and runs after lu.b.
     */
    public void a() {
        zzpi.a.postDelayed(new lm(this), lu.b);
    }
}
