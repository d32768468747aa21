/*
 * Callable that fetches the fragment's current page of friendable contacts for its
 * people-you-may-know location and caller context. When the fragment's experiment flag is enabled,
 * it uses fetchContactsWithCallback with a FriendableContactsCheckCallback. Otherwise it calls
 * fetchContacts with false as the final argument. It returns whatever the fetcher returns.
 */
package app.feed;

import java.util.concurrent.Callable;

public final class FriendableContactsLoadCallable implements Callable {
    public final FriendFinderFriendableContactsFragment fragment;

    public FriendableContactsLoadCallable(FriendFinderFriendableContactsFragment friendFinderFriendableContactsFragment) {
        this.fragment = friendFinderFriendableContactsFragment;
    }

    @Override
    public final Object call() {
        if (this.fragment.experiments.isEnabled(288342629424886L)) {
            return this.fragment.contactsFetcher.fetchContactsWithCallback(this.fragment.currentPage, FriendFinderFriendableContactsFragment.getParams(this.fragment).peopleYouMayKnowLocation, FriendFinderFriendableContactsFragment.CALLER_CONTEXT, new FriendableContactsCheckCallback(this));
        }
        return this.fragment.contactsFetcher.fetchContacts(this.fragment.currentPage, FriendFinderFriendableContactsFragment.getParams(this.fragment).peopleYouMayKnowLocation, FriendFinderFriendableContactsFragment.CALLER_CONTEXT, false);
    }
}
