/*
 * Keeps one Boolean state value. A type-0 update feeds the current value and then params[0]
 * through a fresh StateHolderImpl and stores the holder's value. Other update types are ignored.
 */
package app.feed;

public final class LeadGenBooleanStateUpdate extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean value;

    @Override
    public final void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] params = stateUpdate.params;
        if (stateUpdate.type == 0) {
            StateHolder2 stateHolder = new StateHolderImpl();
            stateHolder.set(this.value);
            stateHolder.set((Boolean) params[0]);
            this.value = (Boolean) stateHolder.value;
        }
    }
}
