package android.support.v7.cardview;

public final class R {
    /**
     * Color resource ids for the card view, assigned once in the static block below.
     */
    public static final class color {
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

    /**
     * Dimension resource ids for the card view's inset shadow, default elevation and default radius.
     */
    public static final class dimen {
        public static final int cardview_compat_inset_shadow;
        public static final int cardview_default_elevation;
        public static final int cardview_default_radius;

        static {
            cardview_compat_inset_shadow = 2131231458;
            cardview_default_elevation = 2131231459;
            cardview_default_radius = 2131231460;
        }
    }

    /**
     * Style resource ids for the base, default, dark and light card view styles.
     */
    public static final class style {
        public static final int Base_CardView;
        public static final int CardView;
        public static final int CardView_Dark;
        public static final int CardView_Light;

        static {
            Base_CardView = 2131296405;
            CardView = 2131296392;
            CardView_Dark = 2131296447;
            CardView_Light = 2131296448;
        }
    }
}
