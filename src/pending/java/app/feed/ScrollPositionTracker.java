/*
 * Keeps in the fragment the highest list index ever visible. Each scroll computes the first
 * visible index plus the visible count minus one and keeps the larger value; for example, 12 and 8
 * give 19.
 */
package app.feed;

import android.widget.AbsListView;

public final class ScrollPositionTracker implements AbsListView.OnScrollListener {
    public final FriendFinderAddFriendsFragment fragment;

    public ScrollPositionTracker(FriendFinderAddFriendsFragment friendFinderAddFriendsFragment) {
        this.fragment = friendFinderAddFriendsFragment;
    }

    @Override
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
        this.fragment.lastVisibleIndex = Math.max(this.fragment.lastVisibleIndex, (i + i2) - 1);
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
    }
}
