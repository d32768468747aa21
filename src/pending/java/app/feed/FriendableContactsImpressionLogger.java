/*
 * Logs a people-you-may-know impression the first time a FriendableContact with a context id is
 * shown in the friendable-contacts fragment, using that fragment's logger, session id and location
 * parameter. Other item types are ignored.
 */
package app.feed;

public final class FriendableContactsImpressionLogger extends ItemImpressionListener {
    public final FriendFinderFriendableContactsFragment fragment;

    public FriendableContactsImpressionLogger(FriendFinderFriendableContactsFragment friendFinderFriendableContactsFragment) {
        this.fragment = friendFinderFriendableContactsFragment;
    }

    @Override
    public final void onItemShown(Object obj) {
        if (obj instanceof FriendableContact) {
            FriendableContact friendableContact = (FriendableContact) obj;
            if (friendableContact.contextId != null && !friendableContact.impressionLogged) {
                FriendFinderFriendableContactsFragment friendFinderFriendableContactsFragment = this.fragment;
                friendFinderFriendableContactsFragment.suggestionLogger.logImpression(friendFinderFriendableContactsFragment.sessionId, friendableContact.contextId, friendableContact.getId(), FriendFinderFriendableContactsFragment.getParams(friendFinderFriendableContactsFragment).peopleYouMayKnowLocation);
                // Marked after logging so that later shows of this contact object do not log
                // again; a newly built contact starts unlogged.
                friendableContact.impressionLogged = true;
            }
        }
    }
}
