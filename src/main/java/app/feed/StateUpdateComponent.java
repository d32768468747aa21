/*
 * Litho state container holding one boolean selection, which a state update of type 0 replaces.
 */
package app.feed;

public final class StateUpdateComponent extends StateContainer2 {
    @Override
    public final void bindState(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.args;
        // Other update types leave selected unchanged; for type 0, args[0] must be a Boolean or
        // the cast throws ClassCastException.
        if (stateUpdate.type == 0) {
            StateHolder2 stateHolder2 = new StateHolderImpl();
            stateHolder2.set(this.selected);
            stateHolder2.set((Boolean) objArr[0]);
            this.selected = ((Boolean) stateHolder2.value).booleanValue();
        }
    }

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean selected;
}
