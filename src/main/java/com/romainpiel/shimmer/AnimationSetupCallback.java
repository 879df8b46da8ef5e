package com.romainpiel.shimmer;

import android.view.View;

/**
 * Set-up callback handed to a view that is not set up yet; it runs the starter when called.
 */
public class AnimationSetupCallback {
    final Shimmer shimmer;
    final Runnable starter;

    AnimationSetupCallback(Shimmer shimmer, Runnable starter) {
        this.shimmer = shimmer;
        this.starter = starter;
    }

    public void onSetupAnimation(View target) {
        starter.run();
    }
}
