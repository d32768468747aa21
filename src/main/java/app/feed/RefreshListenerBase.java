package app.feed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Told when the user pulls a list down to refresh it.
 */
public interface RefreshListenerBase extends SwipeRefreshLayout.OnRefreshListener {
    @Override
    default void onRefresh() {
        onHide();
    }

    /** The same call under the name a feed's hide listener gives it; a listener gives one of the two. */
    default void onHide() {
        onRefresh();
    }
}
