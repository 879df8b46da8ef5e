package com.romainpiel.shimmer;

import android.animation.Animator;
import android.os.Build;

class e implements Animator.AnimatorListener {

    final d a;

    e(d starter) {
        this.a = starter;
    }

    public void onAnimationStart(Animator animation) {
    }

    /**
     * Animator also calls this after a cancel, so this cleanup covers both cancelled and finished
     * runs.
     */
    public void onAnimationEnd(Animator animation) {
        ((g)a.a).setShimmering(false);

        // postInvalidateOnAnimation exists only from API 16, so older devices fall back to
        // postInvalidate.
        if (Build.VERSION.SDK_INT < 16) {
            a.a.postInvalidate();
        } else {
            a.a.postInvalidateOnAnimation();
        }
        a.b.f = null;
    }

    public void onAnimationCancel(Animator animation) {

    }

    public void onAnimationRepeat(Animator animation) {
    }
}
