/*
 * On pull-to-refresh, shows the indicator, empties the adapter's items, then calls loadPage with a
 * null cursor.
 */
package app.feed;

public final class LikesRefreshListener implements RefreshListenerBase {
    public final LikesFragment fragment;

    public LikesRefreshListener(LikesFragment aFragment) {
        fragment = aFragment;
    }

    @Override
    public final void onRefresh() {
        fragment.refreshLayout.setRefreshing(true);
        fragment.feedController.items.clear();
        fragment.feedController.loadPage(null);
    }
}
