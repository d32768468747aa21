package app.feed;

public final class FeedPageListener implements PageChangeListener {
    public final LikesHost host;

    public FeedPageListener(final LikesHost aHost) {
        host = aHost;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    /**
     * Keeps the selected tab in step with the swiped page. Scroll callbacks are ignored.
     */
    @Override
    public final void onPageSelected(int position) {
        host.tabs.selectTab(position);
    }
}
