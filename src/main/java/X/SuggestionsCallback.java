/*
 * Makes the users in the invite suggestions answer the fragment's invitee tokens, replacing any
 * friends already loaded. It then rebuilds the sections and reapplies the invite filters, in the
 * same order SetupFriendsCallback uses.
 */
package X;

import com.facebook.events.invite.CaspianFriendSelectorFragment;
import com.facebook.events.invite.EventInviteeToken;
import com.google.common.util.concurrent.FutureCallback;

/** Shows the people the back end suggests inviting (the event_invite_suggestions answer) as the people to invite. */
public final class SuggestionsCallback implements FutureCallback<Object> {
    private final CaspianFriendSelectorFragment fragment;

    public SuggestionsCallback(CaspianFriendSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object members) {
        fragment.inviteeTokens = EventInviteeToken.fromUsers(members);
        fragment.refreshSections(null);
        CaspianFriendSelectorFragment.applyInviteeFilters(fragment);
    }

    @Override
    public void onFailure(Throwable error) {
        // A failed fetch is soft-reported under invite_suggestions, and the current tokens stay as
        // they are.
        fragment.errorReporter.softReport("invite_suggestions", error);
    }
}
