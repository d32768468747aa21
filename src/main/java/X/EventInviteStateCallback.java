package X;

import com.facebook.events.invite.CaspianFriendSelectorFragment;
import com.facebook.events.invite.EventInviteeToken;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Takes the event's invite state: the users already invited (shown, not selectable) and those
 * who may not be invited (left out), then applies it to the list.
 */
public final class EventInviteStateCallback implements FutureCallback<Object> {
    private final CaspianFriendSelectorFragment fragment;

    public EventInviteStateCallback(CaspianFriendSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object event) {
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) event;
        fragment.selectedIds = EventInviteeToken.idsOf(model == null ? null : model.getModelList(TreeJNI.keyOf("invited_users")));
        fragment.excludedIds = EventInviteeToken.idsOf(model == null ? null : model.getModelList(TreeJNI.keyOf("uninvitable_users")));
        CaspianFriendSelectorFragment.applyInviteeFilters(fragment);
    }

    @Override
    public void onFailure(Throwable error) {
        fragment.errorReporter.softReport("event_invite_state", error);
    }
}
