package com.romainpiel.shimmer;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Starts the animator that moves the target's gradientX across its width, from the left for
 * direction 0 and from the right for direction 1.
 */
class d implements Runnable {
    final c b;
    final View a;

    d(c shimmer, View target) {
        this.b = shimmer;
        this.a = target;
    }

    public void run() {
        ((g) a).setShimmering(true);

        float fromX = 0;
        float toX = a.getWidth();
        if (b.d == 1) {
            fromX = a.getWidth();
            toX = 0;
        }

        b.f = ObjectAnimator.ofFloat(a, "gradientX", fromX, toX);
        b.f.setRepeatCount(b.a);
        b.f.setDuration(b.b);
        b.f.setStartDelay(b.c);
        b.f.addListener(new e(this));
        if (b.e != null) {
            b.f.addListener(b.e);
        }
        b.f.start();
    }
}
