package android.support.v4.view;

/**
 * Stand-in for the support library's ViewPager page-change listener under its short name: it
 * passes each call of support-v4's ViewPager.OnPageChangeListener on to the short-named method.
 */
public interface dq extends ViewPager.OnPageChangeListener {

    void a(int position, float positionOffset, int positionOffsetPixels);

    void a_(int state);

    void b(int position);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        a(position, positionOffset, positionOffsetPixels);
    }

    @Override
    default void onPageScrollStateChanged(int state) {
        a_(state);
    }

    @Override
    default void onPageSelected(int position) {
        b(position);
    }
}
