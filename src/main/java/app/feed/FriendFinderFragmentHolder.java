package app.feed;

/** Hands the add-friends fragment to its footer component. */
public final class FriendFinderFragmentHolder {
    public final FriendFinderAddFriendsFragment fragment;

    public FriendFinderFragmentHolder(FriendFinderAddFriendsFragment fragment) {
        this.fragment = fragment;
    }
}
