/*
 * Logs a people-you-may-know impression the first time a FriendableContact with a context id is
 * shown in the add-friends fragment's list. It uses the fragment's suggestion logger, session id
 * and location parameter, and ignores any other item types.
 */
package app.feed;

public final class AddFriendsImpressionLogger extends ItemImpressionListener {
    public final FriendFinderAddFriendsFragment fragment;

    public AddFriendsImpressionLogger(FriendFinderAddFriendsFragment friendFinderAddFriendsFragment) {
        this.fragment = friendFinderAddFriendsFragment;
    }

    @Override
    public final void onItemShown(Object obj) {
        if (obj instanceof FriendableContact) {
            FriendableContact friendableContact = (FriendableContact) obj;
            if (friendableContact.contextId != null && !friendableContact.impressionLogged) {
                FriendFinderAddFriendsFragment friendFinderAddFriendsFragment = this.fragment;
                friendFinderAddFriendsFragment.suggestionLogger.logImpression(friendFinderAddFriendsFragment.sessionId, friendableContact.contextId, friendableContact.getId(), FriendFinderAddFriendsFragment.getParams(friendFinderAddFriendsFragment).peopleYouMayKnowLocation);
                // Set after logging so that later shows of the same contact object are skipped. A
                // newly built contact starts unlogged again.
                friendableContact.impressionLogged = true;
            }
        }
    }
}
