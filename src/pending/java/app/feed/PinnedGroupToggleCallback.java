/*
 * Result callback for a pin toggle. When the toggle succeeds, it queues a state update on
 * EditGroupListSection's PinnedGroupsState. A group that was pinned is removed from the pinned
 * list with update type 2, and a group that was unpinned is prepended with update type 1. The
 * update is queued only when the context has a scope. A failed toggle leaves the list unchanged.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Callback on successful pinning/unpinning of a group
 */
public final class PinnedGroupToggleCallback implements ResultCallback8 {
    public final PinToggleHandler update;

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        PinToggleHandler handler = this.update;
        // wasPinned is the state before the toggle, so true means the group has just been
        // unpinned.
        if (handler.wasPinned) {
            ComponentContext3 componentContext = handler.context;
            GSTModelShape1S0000000 group = handler.groupEdge;
            if (componentContext.getScope() != null) {
                componentContext.updateState(new StateUpdate(2, group), "updateState:GroupsTabEditGroupListSection.updatePinnedGroupsListWithUninnedGroup");
                return;
            }
            return;
        }
        ComponentContext3 componentContext2 = handler.context;
        GSTModelShape1S0000000 group2 = handler.groupEdge;
        if (componentContext2.getScope() != null) {
            componentContext2.updateState(new StateUpdate(1, group2), "updateState:GroupsTabEditGroupListSection.updatePinnedGroupsListWithPinnedGroup");
        }
    }

    public PinnedGroupToggleCallback(PinToggleHandler handler) {
        this.update = handler;
    }
}
