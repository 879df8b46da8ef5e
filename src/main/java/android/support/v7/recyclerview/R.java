package android.support.v7.recyclerview;

public final class R {
    public static final class styleable {
        public static final int RecyclerView_android_orientation;
        public static final int RecyclerView_layoutManager;
        public static final int RecyclerView_reverseLayout;
        public static final int RecyclerView_spanCount;
        public static final int RecyclerView_stackFromEnd;
        public static final int[] RecyclerView;

        static {
            // The index constants below point into this array, so a reorder here must update them too.
            RecyclerView = new int[]{16842948, 2130772211, 2130772212, 2130772213, 2130772214};
            RecyclerView_android_orientation = 0;
            RecyclerView_layoutManager = 1;
            // Indices follow array order, so spanCount sits at 2, before reverseLayout at 3.
            RecyclerView_reverseLayout = 3;
            RecyclerView_spanCount = 2;
            RecyclerView_stackFromEnd = 4;
        }
    }
}
