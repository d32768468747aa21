/*
 * Retry handler that calls refreshContacts on the friendable-contacts fragment each time onRetry
 * fires.
 */
package app.feed;

public final class FriendableContactsRefreshListener implements ClickHandler4 {
    public final FriendFinderFriendableContactsFragment fragment;

    public FriendableContactsRefreshListener(FriendFinderFriendableContactsFragment friendFinderFriendableContactsFragment) {
        this.fragment = friendFinderFriendableContactsFragment;
    }

    @Override
    public final void onRetry() {
        FriendFinderFriendableContactsFragment.refreshContacts(this.fragment);
    }
}
