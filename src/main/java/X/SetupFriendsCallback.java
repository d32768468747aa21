/*
 * Completes the friend load. The new tokens are stored on the fragment before the sections are
 * rebuilt and the invitee filters applied, so both steps see them.
 */
package X;

import com.facebook.events.invite.CaspianFriendSelectorFragment;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.FutureCallback;

/** Shows the friends that SetupFriendsCallable read, with the event's invite state applied. */
public final class SetupFriendsCallback implements FutureCallback<ImmutableMap> {
    private final CaspianFriendSelectorFragment fragment;

    public SetupFriendsCallback(CaspianFriendSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ImmutableMap tokens) {
        fragment.inviteeTokens = tokens;
        fragment.refreshSections(null);
        CaspianFriendSelectorFragment.applyInviteeFilters(fragment);
    }

    @Override
    public void onFailure(Throwable error) {
        // A failure is only soft-reported under setup_friends. Nothing is retried, and the tokens
        // already shown stay.
        fragment.errorReporter.softReport("setup_friends", error);
    }
}
