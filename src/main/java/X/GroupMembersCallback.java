/*
 * On success, turns the group members into invitee tokens on the friend selector, rebuilds its
 * sections and applies its invitee filters again. On failure, reports the error softly under
 * group_members and leaves the selector as it was.
 */
package X;

import com.facebook.events.invite.CaspianFriendSelectorFragment;
import com.facebook.events.invite.EventInviteeToken;
import com.google.common.util.concurrent.FutureCallback;

/** Shows the members of the event's group (the group_members answer) as the people to invite. */
public final class GroupMembersCallback implements FutureCallback<Object> {
    private final CaspianFriendSelectorFragment fragment;

    public GroupMembersCallback(CaspianFriendSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object members) {
        fragment.inviteeTokens = EventInviteeToken.fromUsers(members);
        fragment.refreshSections(null);
        // The filters run after the rebuild so they act on the new tokens.
        CaspianFriendSelectorFragment.applyInviteeFilters(fragment);
    }

    @Override
    public void onFailure(Throwable error) {
        fragment.errorReporter.softReport("group_members", error);
    }
}
