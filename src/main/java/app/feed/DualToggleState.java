/*
 * Holds two boolean state values and applies state updates to them. An update of type 0 replaces
 * both values from its arguments, with args[0] going to selected and args[1] going to enabled, and
 * any other type leaves the state as it is.
 */
package app.feed;

public final class DualToggleState extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean enabled;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean selected;

    @Override
    public final void updateState(StateUpdate update) {
        Object[] objArr = update.args;
        switch (update.type) {
            case 0:
                boolean z;
                // The holders are seeded with the current values but overwritten before they are
                // read, so the previous state never reaches the result.
                StateHolder2 stateHolderImpl = new StateHolderImpl();
                stateHolderImpl.setValue(Boolean.valueOf(this.selected));
                StateHolder2 stateHolderImpl2 = new StateHolderImpl();
                stateHolderImpl2.setValue(Boolean.valueOf(this.enabled));
                // Both arguments must be present and must be Booleans, otherwise the indexing,
                // cast or unboxing throws.
                boolean booleanValue = ((Boolean) objArr[0]).booleanValue();
                z = ((Boolean) objArr[1]).booleanValue();
                stateHolderImpl.setValue(Boolean.valueOf(booleanValue));
                stateHolderImpl2.setValue(Boolean.valueOf(z));
                this.selected = ((Boolean) stateHolderImpl.value).booleanValue();
                this.enabled = ((Boolean) stateHolderImpl2.value).booleanValue();
                return;
            default:
                return;
        }
    }
}
