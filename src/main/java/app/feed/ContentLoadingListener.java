package app.feed;

import android.app.Activity;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class ContentLoadingListener implements ContentListener {
    /**
     * The fragment this listener reports to.
     */
    public final MutualFriendListContentFragment fragment;

    public ContentLoadingListener(MutualFriendListContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefreshStateChanged(boolean isRefreshing) {
        Activity activity = this.fragment.getHostActivity();
        if (activity != null) {
            // Posts only when isRefreshing differs from wasVisible. Nothing is posted once the
            // fragment has no host activity.
            if ((this.fragment.wasVisible && !isRefreshing) || !this.fragment.wasVisible && isRefreshing) {
                activity.runOnUiThread(new ContentStateRunnable(this));
            }
        }
    }

    @Override
    public final void onContentLoaded(boolean isEmpty) {
        // Ends the marker once, with code 2 when the load ended cleanly and 3 after an error. Later loads are
        // ignored after markerEnded is set.
        if (this.fragment.markerStarted && !this.fragment.markerEnded) {
            if (isEmpty) {
                ((QuickPerformanceLogger) ServiceLocator2.getInstance(2, 8690, this.fragment.injectorScope))
                    .markerEnd(4063235, (short) 2);
            } else {
                ((QuickPerformanceLogger) ServiceLocator2.getInstance(2, 8690, this.fragment.injectorScope))
                    .markerEnd(4063235, (short) 3);
            }
            this.fragment.markerEnded = true;
            return;
        }
    }
}
