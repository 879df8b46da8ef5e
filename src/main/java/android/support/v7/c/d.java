package android.support.v7.c;

/**
 * Style resource ids for the base, default, dark and light card view styles.
 */
public final class d {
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
