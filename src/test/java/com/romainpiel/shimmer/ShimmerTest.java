/*
 * Checks Shimmer's animation lifecycle against a minimal ShimmerViewBase view under Robolectric. A
 * start on a set-up view runs at once, with the gradient placed by direction. A second start keeps
 * the running animator, and cancelling clears both the animator and the view's shimmering flag. A
 * view not yet set up starts only when its stored setup callback fires.
 */
package com.romainpiel.shimmer;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShimmerTest {

    /** The caller's own shimmering view. */
    static class ShimmeringView extends View implements ShimmerViewBase {
        /**
         * Starts true so start runs immediately; the callback test sets it false to force the
         * deferred path.
         */
        boolean setUp = true;
        boolean shimmering;
        float gradientX;
        /**
         * Holds whatever callback Shimmer registers, so the test can fire it by hand in place of
         * the view's own setup.
         */
        AnimationSetupCallback callback;

        ShimmeringView(Context context) {
            super(context);
            // Lays the view out 100 wide and 20 tall so the gradient's starting point is known:
            // direction 1 starts at 100, the default direction at 0.
            layout(0, 0, 100, 20);
        }

        public boolean isSetUp() {
            return setUp;
        }

        public void setAnimationSetupCallback(AnimationSetupCallback callback) {
            this.callback = callback;
        }

        public void setShimmering(boolean isShimmering) {
            shimmering = isShimmering;
        }

        public float getGradientX() {
            return gradientX;
        }

        public void setGradientX(float gradientX) {
            this.gradientX = gradientX;
        }
    }

    @Test
    public void startsOnceFromTheRightAndCancelEndsIt() {
        ShimmeringView view = new ShimmeringView(RuntimeEnvironment.getApplication());
        Shimmer shimmer = new Shimmer().setDirection(1).setDuration(500L);
        shimmer.start(view);
        assertTrue(shimmer.isAnimating());
        assertTrue(view.shimmering);
        // With direction 1 the gradient begins at the view's right edge, its laid-out width of
        // 100.
        assertEquals(100f, view.gradientX, 0f);
        assertEquals(500L, shimmer.animator.getDuration());

        Object running = shimmer.animator;
        shimmer.start(view);
        // A start while animating must keep the animator; getting the same instance back proves it
        // was not replaced.
        assertSame(running, shimmer.animator);

        // Cancelling through the animator itself must reach Shimmer's listener, which clears both
        // the view flag and the animator field.
        shimmer.animator.cancel();
        assertFalse(view.shimmering);
        assertNull(shimmer.animator);
    }

    @Test
    public void aViewNotSetUpStartsOnlyOnItsCallback() {
        ShimmeringView view = new ShimmeringView(RuntimeEnvironment.getApplication());
        view.setUp = false;
        Shimmer shimmer = new Shimmer();
        shimmer.start(view);
        // No animator yet: start only registered the setup callback.
        assertNull(shimmer.animator);
        view.callback.onSetupAnimation(view);
        assertTrue(shimmer.isAnimating());
        assertEquals(0f, view.gradientX, 0f);
    }

    @Test(expected = IllegalArgumentException.class)
    public void onlyDirections0And1() {
        new Shimmer().setDirection(2);
    }
}
