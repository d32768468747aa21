package app.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Fades the channel title out as the list is pulled down for a refresh: fully shown at the
 * child's resting top, gone once the pull reaches the refresh distance.
 */
public final class HeaderPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final Activity activity;
    public final SwipeRefreshLayout refreshLayout;
    public final View header;
    public final View child;
    public final int refreshDistance;
    public final int restingTop;

    public HeaderPreDrawListener(Activity activity, SwipeRefreshLayout refreshLayout, View header, View child, int refreshDistance, int restingTop) {
        this.activity = activity;
        this.refreshLayout = refreshLayout;
        this.header = header;
        this.child = child;
        this.refreshDistance = refreshDistance;
        this.restingTop = restingTop;
    }

    @Override
    public boolean onPreDraw() {
        int pulled = Math.max(0, child.getTop() - restingTop);
        float alpha = refreshDistance <= 0 ? 1f : Math.max(0f, 1f - (float) pulled / refreshDistance);
        header.setAlpha(refreshLayout.isRefreshing() ? 0f : alpha);
        return true;
    }
}
