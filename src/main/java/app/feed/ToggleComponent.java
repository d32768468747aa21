/*
 * Holds one checked flag as component state and applies updates of type 0, taking the new value
 * from the update's first parameter; other update types are ignored.
 */
package app.feed;

public final class ToggleComponent extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isChecked;

    @Override
    public final void applyDiff(StateUpdate stateUpdate) {
        Object[] params = stateUpdate.params;
        if (stateUpdate.type == 0) {
            StateHolder2 holder = new StateHolderImpl();
            holder.set(this.isChecked);
            // params[0] must be a non-null Boolean or this line throws.
            holder.set(((Boolean) params[0]).booleanValue());
            this.isChecked = (Boolean) holder.value;
        }
    }
}
