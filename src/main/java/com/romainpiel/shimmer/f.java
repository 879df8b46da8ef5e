package com.romainpiel.shimmer;

import android.view.View;

/**
 * Set-up callback handed to a view that is not set up yet; it runs the starter when called.
 */
public class f {
    final c a;
    final Runnable b;

    f(c shimmer, Runnable starter) {
        this.a = shimmer;
        this.b = starter;
    }

    public void a(View target) {
        b.run();
    }
}
