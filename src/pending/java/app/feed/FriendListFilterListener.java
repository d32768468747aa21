/*
 * After a filter pass, refreshes the owner's adapter. If a scroll to the top was requested and the
 * list exists, it also jumps to the first row, once.
 */
package app.feed;

import android.widget.Filter;

public final class FriendListFilterListener implements Filter.FilterListener {
    public final FriendListFragment owner;

    public FriendListFilterListener(FriendListFragment friendListFragment) {
        this.owner = friendListFragment;
    }

    @Override
    public final void onFilterComplete(int i) {
        this.owner.listAdapter.notifyDataSetChanged();
        FriendListFragment friendListFragment = this.owner;
        if (friendListFragment.listView != null && friendListFragment.scrollToTopPending) {
            // Clearing the flag first means later filter passes leave the scroll position alone.
            this.owner.scrollToTopPending = false;
            this.owner.listView.setSelection(0);
        }
    }
}
