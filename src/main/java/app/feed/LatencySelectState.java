/*
 * Holds the picker's low-latency flag and applies type 0 updates to it. It feeds the old value and
 * the update's boolean to a StateHolderImpl and stores the value read back. Any other update type
 * is ignored.
 */
package app.feed;

public final class LatencySelectState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isLowLatency = false;

    @Override
    public final void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.args;
        switch (stateUpdate.type) {
            case 0:
                StateHolder stateHolder = new StateHolderImpl();
                stateHolder.addValue(this.isLowLatency);
                // args[0] must be a Boolean; the StateUpdate in LatencySelectListComponent
                // supplies it.
                stateHolder.addValue(((Boolean) objArr[0]).booleanValue());
                this.isLowLatency = ((Boolean) stateHolder.state).booleanValue();
                return;
            default:
                return;
        }
    }
}
