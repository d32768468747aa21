/*
 * Refresh handler that asks the owning fragment to load more items each time a refresh is
 * requested.
 */
package app.feed;

public final class FriendListRefreshListener implements ClickHandler4 {
    public final FriendListFragment owner;

    public FriendListRefreshListener(FriendListFragment friendListFragment) {
        this.owner = friendListFragment;
    }

    @Override
    public final void onRefresh() {
        FriendListFragment.loadMore(this.owner);
    }
}
