package app.feed;

/**
 * Told of the carousel's paging: its scroll states through onPageSelected (1 a drag starts, 0 the
 * pager has come to rest), and its scroll offsets.
 */
public interface OnPageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float offset, int offsetPixels);

    void onPageSelected(int code);
}
