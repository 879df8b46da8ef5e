package com.romainpiel.shimmer;

/**
 * A view that can shimmer: Shimmer animates its gradientX property across the view's width.
 */
public interface ShimmerViewBase {

    /**
     * True once the view is set up to animate.
     */
    boolean isSetUp();

    /**
     * The view calls back once it is set up.
     */
    void setAnimationSetupCallback(AnimationSetupCallback callback);

    void setShimmering(boolean isShimmering);

    float getGradientX();

    void setGradientX(float gradientX);
}
