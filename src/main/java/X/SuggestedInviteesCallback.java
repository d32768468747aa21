package X;

import com.facebook.events.invite.CaspianFriendSelectorFragment;
import com.facebook.events.invite.EventInviteeToken;
import com.google.common.util.concurrent.FutureCallback;

/** Takes the event's suggested invitees (ids in order) for the suggestion section and rebuilds the list. */
public final class SuggestedInviteesCallback implements FutureCallback<Object> {
    private final CaspianFriendSelectorFragment fragment;

    public SuggestedInviteesCallback(CaspianFriendSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object invitees) {
        fragment.suggestionIds = EventInviteeToken.idsOf(invitees);
        fragment.refreshSections(null);
    }

    @Override
    public void onFailure(Throwable error) {
        fragment.errorReporter.softReport("suggested_invitees", error);
    }
}
