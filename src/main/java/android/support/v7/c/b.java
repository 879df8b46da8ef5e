package android.support.v7.c;

/**
 * Color resource ids for the card view, assigned once in the static block below.
 */
public final class b {
    public static final int cardview_dark_background;
    public static final int cardview_light_background;
    public static final int cardview_shadow_end_color;
    public static final int cardview_shadow_start_color;

    static {
        cardview_dark_background = 2131427346;
        cardview_light_background = 2131427347;
        cardview_shadow_end_color = 2131427348;
        cardview_shadow_start_color = 2131427349;
    }
}
