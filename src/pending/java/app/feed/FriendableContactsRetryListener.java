/*
 * Retry handler given to the loading indicator's error state; onRetry calls the fragment's static
 * retry method.
 */
package app.feed;

public final class FriendableContactsRetryListener implements ClickHandler4 {
    public final FriendFinderFriendableContactsFragment fragment;

    public FriendableContactsRetryListener(FriendFinderFriendableContactsFragment friendFinderFriendableContactsFragment) {
        this.fragment = friendFinderFriendableContactsFragment;
    }

    @Override
    public final void onRetry() {
        FriendFinderFriendableContactsFragment.retry(this.fragment);
    }
}
