package com.romainpiel.shimmer;

import android.animation.Animator;
import android.os.Build;

class ShimmerEndListener implements Animator.AnimatorListener {

    final ShimmerStartRunnable starter;

    ShimmerEndListener(ShimmerStartRunnable starter) {
        this.starter = starter;
    }

    public void onAnimationStart(Animator animation) {
    }

    /**
     * Animator also calls this after a cancel, so this cleanup covers both cancelled and finished
     * runs.
     */
    public void onAnimationEnd(Animator animation) {
        ((ShimmerViewBase)starter.target).setShimmering(false);

        // postInvalidateOnAnimation exists only from API 16, so older devices fall back to
        // postInvalidate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            starter.target.postInvalidate();
        } else {
            starter.target.postInvalidateOnAnimation();
        }
        starter.shimmer.animator = null;
    }

    public void onAnimationCancel(Animator animation) {

    }

    public void onAnimationRepeat(Animator animation) {
    }
}
