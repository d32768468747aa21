/*
 * Handles a tap on a row of the friendable-contacts list. It looks up the adapter item at the
 * tapped position and ignores anything that is not a FriendableContact. For a contact with a
 * context id, it logs a sampled regular_pymk_profile event. In every FriendableContact case it
 * then sends a friend request through the fragment's launcher, using the contact importer
 * reference.
 */
package app.feed;

import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.friends.constants.FriendRequestMakeRef;

public final class FriendableContactClickHandler {
    public final FriendFinderFriendableContactsFragment fragment;

    public FriendableContactClickHandler(FriendFinderFriendableContactsFragment friendFinderFriendableContactsFragment) {
        this.fragment = friendFinderFriendableContactsFragment;
    }

    public final void onContactClicked(View view, int i) {
        Object item = this.fragment.friendableAdapter.getItem(i);
        if (!(item instanceof FriendableContact)) {
            return;
        }
        FriendableContact friendableContact = (FriendableContact) item;
        FriendFinderFriendableContactsFragment fragment = this.fragment;
        String contextId = friendableContact.contextId;
        if (contextId != null) {
            PymkSuggestionLogger suggestionLogger = fragment.suggestionLogger;
            String sessionId = fragment.sessionId;
            long id = friendableContact.getId();
            PymkLocation peopleYouMayKnowLocation = FriendFinderFriendableContactsFragment.getParams(fragment).peopleYouMayKnowLocation;
            // A sampled event: its fields are filled and written only when shouldLog returns true.
            LoggerEvent loggerEvent = suggestionLogger.logger.newSampledEvent("regular_pymk_profile", EventLevel.DEFAULT);
            USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(loggerEvent);
            if (event.shouldLog()) {
                if (contextId != null) {
                    event.setStringAt(contextId, 337);
                }
                event.setStringAt(String.valueOf(id), 335);
                event.setStringAt(peopleYouMayKnowLocation.value, 336);
                event.setStringAt(sessionId, 292);
                event.log();
            }
        }
        // Runs even for contacts without a context id, which skip only the logging. The id is sent
        // as a decimal string and the last argument is null.
        fragment.friendRequestLauncher.sendFriendRequest(view.getContext(), String.valueOf(friendableContact.getId()), friendableContact.getPictureUrl(), friendableContact.getName(), FriendRequestMakeRef.CONTACT_IMPORTER, null);
    }
}
