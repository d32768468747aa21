/*
 * Runs on every scroll and enables the Explore fragment's swipe-to-refresh only when item 0 is the
 * first visible item and its top edge sits exactly at 0. Anywhere further down the list, a pull
 * gesture scrolls the list instead of refreshing it.
 */
package app.feed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.lasso.explore.ExploreFragment;

/** Enables pull-to-refresh only while the list is scrolled to its very top. */
public final class ExploreScrollListener extends ScrollListenerBase {
    public final ExploreFragment fragment;

    public ExploreScrollListener(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        // With no layout manager attached, the refresh state is left as it was.
        if (layoutManager == null) {
            return;
        }

        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        boolean enabled = false;

        // Position 0 alone is not enough: if that item is partly scrolled off, its top is
        // negative, for example -40, and refresh stays disabled.
        if (firstVisible == 0) {
            View firstView = layoutManager.findViewByPosition(firstVisible);
            if (firstView.getTop() == 0) {
                enabled = true;
            }
        }

        this.fragment.swipeRefreshLayout.setEnabled(enabled);
    }

}
