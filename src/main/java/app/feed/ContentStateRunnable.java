package app.feed;

import android.view.View;

/**
 * Run on the UI thread when a friend list turns empty or no longer empty: its empty view is shown
 * or hidden in turn, and the fragment remembers which.
 */
public final class ContentStateRunnable implements Runnable {
    public final ContentLoadingListener listener;

    public ContentStateRunnable(ContentLoadingListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        MutualFriendListContentFragment fragment = listener.fragment;
        fragment.wasVisible = !fragment.wasVisible;
        if (fragment.emptyView != null) {
            fragment.emptyView.setVisibility(fragment.wasVisible ? View.VISIBLE : View.GONE);
        }
    }
}
