package com.romainpiel.shimmer;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Starts the animator that moves the target's gradientX across its width, from the left for
 * direction 0 and from the right for direction 1.
 */
class ShimmerStartRunnable implements Runnable {
    final Shimmer shimmer;
    final View target;

    ShimmerStartRunnable(Shimmer shimmer, View target) {
        this.shimmer = shimmer;
        this.target = target;
    }

    public void run() {
        ((ShimmerViewBase) target).setShimmering(true);

        float fromX = 0;
        float toX = target.getWidth();
        if (shimmer.direction == 1) {
            fromX = target.getWidth();
            toX = 0;
        }

        shimmer.animator = ObjectAnimator.ofFloat(target, "gradientX", fromX, toX);
        shimmer.animator.setRepeatCount(shimmer.repeatCount);
        shimmer.animator.setDuration(shimmer.duration);
        shimmer.animator.setStartDelay(shimmer.startDelay);
        shimmer.animator.addListener(new ShimmerEndListener(this));
        if (shimmer.animatorListener != null) {
            shimmer.animator.addListener(shimmer.animatorListener);
        }
        shimmer.animator.start();
    }
}
