/*
 * Runnable that calls FriendFinderAddFriendsFragment.refreshAdapter on the held fragment, so the
 * refresh can be handed to anything that accepts a Runnable.
 */
package app.feed;

public final class FriendFinderRefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.growth.friendfinder.FriendFinderAddFriendsFragment$4";
    public final FriendFinderAddFriendsFragment fragment;

    public FriendFinderRefreshRunnable(FriendFinderAddFriendsFragment friendFinderAddFriendsFragment) {
        this.fragment = friendFinderAddFriendsFragment;
    }

    @Override
    public final void run() {
        FriendFinderAddFriendsFragment.refreshAdapter(this.fragment);
    }
}
