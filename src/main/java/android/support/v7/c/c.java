package android.support.v7.c;

/**
 * Dimension resource ids for the card view's inset shadow, default elevation and default radius.
 */
public final class c {
    public static final int cardview_compat_inset_shadow;
    public static final int cardview_default_elevation;
    public static final int cardview_default_radius;

    static {
        cardview_compat_inset_shadow = 2131231458;
        cardview_default_elevation = 2131231459;
        cardview_default_radius = 2131231460;
    }
}
