package com.romainpiel.shimmer;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class Shimmer {
    // listener passed to the animator
    Animator.AnimatorListener animatorListener;
    // the running animator, null when not animating
    ObjectAnimator animator = null;
    // duration
    long duration = 1000;
    int repeatCount = -1;
    // start delay
    long startDelay = 0;

    // The animation direction (0 or 1)
    int direction = 0;

    /**
     * Each setter returns this, so configuration calls can be chained.
     */
    public Shimmer setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Only 0 and 1 are accepted; any other value throws and leaves direction unchanged.
     */
    public Shimmer setDirection(int animationDirection) {
        if (animationDirection != 0 && animationDirection != 1) {
            throw new IllegalArgumentException("The animation direction must be either ANIMATION_DIRECTION_LTR or ANIMATION_DIRECTION_RTL");
        }

        this.direction = animationDirection;
        return this;
    }

    public Shimmer setAnimatorListener(Animator.AnimatorListener listener) {
        this.animatorListener = listener;
        return this;
    }

    /**
     * Does nothing while an animation runs, so repeated calls never stack animators. The target
     * must implement ShimmerViewBase, or the cast throws ClassCastException.
     */
    public void start(final View target) {
        if (!isAnimating()) {

            final Runnable starterRunnable = new ShimmerStartRunnable(this, target);

            // Check if animation was set up.
            // If it was set up, we can start immediately.
            // If it was not set up, we have to wait until the set up is done in order to start.
            if (((ShimmerViewBase)target).isSetUp()) {
                starterRunnable.run();
            } else {
                ((ShimmerViewBase)target).setAnimationSetupCallback(new AnimationSetupCallback(this, starterRunnable));
            }
        }
    }

    /**
     * True only when animator exists and is running; a null animator counts as not animating.
     */
    public boolean isAnimating() {
        return !(animator == null || !animator.isRunning());
    }

    public Shimmer setStartDelay(long startDelay) {
        this.startDelay = startDelay;
        return this;
    }
}
