/*
 * Holds a control item's FollowState and applies queued state updates to it; only update type 0
 * changes anything.
 */
package app.feed;

public final class SubscribeStatusState extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FollowState status;

    @Override
    public void applyUpdate(StateUpdate stateUpdate) {
        Object[] objArray = stateUpdate.params;
        switch (stateUpdate.type) {
            case 0:
                // The holder is seeded with the old status and then overwritten by params[0], so
                // the new value is the one stored.
                StateHolder2 stateHolder = new StateHolderImpl();
                stateHolder.set(this.status);
                stateHolder.set((FollowState) objArray[0]);
                this.status = (FollowState) stateHolder.value;
                return;
            default:
                return;
        }
    }
}
