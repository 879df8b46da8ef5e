package com.romainpiel.shimmer;

public final class R {
    public static final class styleable {
        public static final int[] ShimmerView;
        public static final int ShimmerView_reflectionColor;

        static {
            // Holds a single attribute id; ShimmerView_reflectionColor is index 0 in this array.
            ShimmerView = new int[]{2130772230};
            ShimmerView_reflectionColor = 0;
        }
    }
}
