package com.zenneria.os10.locker.utils;

/**
 * Screen size saved by the activities' storeScreenSize, and the quick-launch pick that the lock
 * screen carries out after unlock.
 */
public class DisplayHelper {
    public static int screenWidth;
    public static int screenHeight;
    /**
     * True while a quick-launch app is waiting for the passcode; pendingValue names it.
     */
    public static boolean pendingChange;
    public static String pendingValue;

    /**
     * Percent-to-pixel conversion using the saved size; "w" picks width, anything else height.
     */
    public static int scaleDimension(String heightORwidth, float interval) {
        int scaledDimension;
        if (heightORwidth.equals("w"))
            scaledDimension = (int) ((interval / 100) * screenWidth);
        else
            scaledDimension = (int) ((interval / 100) * screenHeight);

        return scaledDimension;
    }
}
