/*
 * Tracks the furthest row reached in the owner's list and requests more rows near the end.
 * onScroll updates maxPosition when any rows are visible. It calls loadMore if the owner can load,
 * has more to load, and fewer than nine rows lie past the visible ones. onScrollStateChanged hides
 * the keyboard for the search bar.
 */
package app.feed;

import android.widget.AbsListView;

public final class FriendListScrollListener implements AbsListView.OnScrollListener {
    public final FriendListFragment owner;

    public FriendListScrollListener(FriendListFragment friendListFragment) {
        this.owner = friendListFragment;
    }

    @Override
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
        boolean z = true;
        if (i2 > 0) {
            // Footer rows are subtracted only when the last visible row is the list's last item;
            // for example, first 10, visible 5, total 15 and one footer gives 14.
            int i4 = (i + i2) - (i + i2 == i3 ? this.owner.listView.getFooterViewsCount() : 0);
            FriendListFragment friendListFragment = this.owner;
            SectionedFriendListAdapter sectionAdapter = friendListFragment.sectionAdapter;
            // Section headers are not counted as list positions.
            friendListFragment.maxPosition = Math.max(friendListFragment.maxPosition, i4 - (sectionAdapter.sectionsEnabled && ListUtils.hasItems(sectionAdapter.sections) ? sectionAdapter.getSectionForPosition(i4) + 1 : 0));
        }
        FriendListFragment friendListFragment2 = this.owner;
        if (!friendListFragment2.canLoadMore()) {
            z = false;
        } else if (!(this.owner.hasMore && (i + i2) + 9 > i3)) {
            z = false;
        }
        if (z) {
            FriendListFragment.loadMore(this.owner);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        FriendListFragment friendListFragment = this.owner;
        if (friendListFragment.inputMethodManager != null && friendListFragment.searchBar != null) {
            this.owner.inputMethodManager.hideSoftInputFromWindow(this.owner.searchBar.getWindowToken(), 0);
        }
    }
}
