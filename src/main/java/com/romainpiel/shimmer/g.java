package com.romainpiel.shimmer;

/**
 * A view that can shimmer: c animates its gradientX property across the view's width.
 */
public interface g {

    /**
     * True once the view is set up to animate.
     */
    boolean a();

    /**
     * The view calls back once it is set up.
     */
    void setAnimationSetupCallback(f callback);

    void setShimmering(boolean isShimmering);

    float getGradientX();

    void setGradientX(float gradientX);
}
