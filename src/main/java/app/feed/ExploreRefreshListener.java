/*
 * Pull-to-refresh handler for the Explore fragment: it turns the refresh spinner on and then
 * reloads the user feed through the fragment.
 */
package app.feed;

import com.facebook.lasso.explore.ExploreFragment;

public final class ExploreRefreshListener implements RefreshListenerBase {
    public final ExploreFragment fragment;

    public ExploreRefreshListener(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.swipeRefreshLayout.setRefreshing(true);
        ExploreFragment.loadUserFeed(this.fragment);
    }

}
