/*
 * Starts the next page of the add-friends list while the user scrolls. loadMore runs only when the
 * adapter has items, no search text is entered, the fragment has more pages and is ready to load,
 * and the paginator can load more.
 */
package app.feed;

public final class FriendFinderScrollListener implements ScrollListener3 {
    public final FriendFinderAddFriendsFragment fragment;

    public FriendFinderScrollListener(FriendFinderAddFriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolledNearEnd(ScrollView2 scrollView2, int i, int i2, int i3) {
        if (!this.fragment.contactsAdapter.isEmpty()) {
            FriendFinderAddFriendsFragment friendFinderAddFriendsFragment = this.fragment;
            if (!friendFinderAddFriendsFragment.hasSearchText && friendFinderAddFriendsFragment.hasMore) {
                if (friendFinderAddFriendsFragment.isReadyToLoad) {
                    // Load more once the visible range comes within 20 items of the end.
                    if (i + i2 + 20 > i3 && friendFinderAddFriendsFragment.paginator.canLoadMore()) {
                        // Example: i = 30 and i2 = 10 with i3 = 55 gives 30 + 10 + 20 = 60 > 55,
                        // so loading starts; with i3 = 70 it waits.
                        FriendFinderAddFriendsFragment.loadMore(this.fragment);
                    }
                }
            }
        }
    }

    @Override
    public final void onScrollStateChanged(ScrollView2 scrollView2, int i) {
    }
}
