package com.romainpiel.shimmer;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class c {
    // listener passed to the animator
    Animator.AnimatorListener e;
    // the running animator, null when not animating
    ObjectAnimator f = null;
    // duration
    long b = 1000;
    int a = -1;
    // start delay
    long c = 0;

    // The animation direction (0 or 1)
    int d = 0;

    /**
     * Each setter returns this, so configuration calls can be chained.
     */
    public c a(long duration) {
        this.b = duration;
        return this;
    }

    /**
     * Only 0 and 1 are accepted; any other value throws and leaves d unchanged.
     */
    public c a(int animationDirection) {
        if (animationDirection != 0 && animationDirection != 1) {
            throw new IllegalArgumentException("The animation direction must be either ANIMATION_DIRECTION_LTR or ANIMATION_DIRECTION_RTL");
        }

        this.d = animationDirection;
        return this;
    }

    public c a(Animator.AnimatorListener listener) {
        this.e = listener;
        return this;
    }

    /**
     * Does nothing while an animation runs, so repeated calls never stack animators. The target
     * must implement g, or the cast throws ClassCastException.
     */
    public void a(final View target) {
        if (!a()) {

            final Runnable starterRunnable = new d(this, target);

            // Check if animation was set up.
            // If it was set up, we can start immediately.
            // If it was not set up, we have to wait until the set up is done in order to start.
            if (((g)target).a()) {
                starterRunnable.run();
            } else {
                ((g)target).setAnimationSetupCallback(new f(this, starterRunnable));
            }
        }
    }

    /**
     * True only when f exists and is running; a null f counts as not animating.
     */
    public boolean a() {
        return !(f == null || !f.isRunning());
    }

    public c b(long startDelay) {
        this.c = startDelay;
        return this;
    }
}
