package app.feed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Told when the user pulls a list down to refresh it.
 */
public interface RefreshListenerBase extends SwipeRefreshLayout.OnRefreshListener {
    @Override
    void onRefresh();
}
