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
    static class ShimmeringView extends View implements g {
        boolean setUp = true;
        boolean shimmering;
        float gradientX;
        f callback;

        ShimmeringView(Context context) {
            super(context);
            layout(0, 0, 100, 20);
        }

        public boolean a() {
            return setUp;
        }

        public void setAnimationSetupCallback(f callback) {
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
        c shimmer = new c().a(1).a(500L);
        shimmer.a(view);
        assertTrue(shimmer.a());
        assertTrue(view.shimmering);
        assertEquals(100f, view.gradientX, 0f);
        assertEquals(500L, shimmer.f.getDuration());

        Object running = shimmer.f;
        shimmer.a(view);
        assertSame(running, shimmer.f);

        shimmer.f.cancel();
        assertFalse(view.shimmering);
        assertNull(shimmer.f);
    }

    @Test
    public void aViewNotSetUpStartsOnlyOnItsCallback() {
        ShimmeringView view = new ShimmeringView(RuntimeEnvironment.getApplication());
        view.setUp = false;
        c shimmer = new c();
        shimmer.a(view);
        assertNull(shimmer.f);
        view.callback.a(view);
        assertTrue(shimmer.a());
        assertEquals(0f, view.gradientX, 0f);
    }

    @Test(expected = IllegalArgumentException.class)
    public void onlyDirections0And1() {
        new c().a(2);
    }
}
