/*
 * Holds three pieces of component state (two boolean flags and a text value) and applies queued
 * state updates to them. updateState picks the field from the update's type code (0, 1 or 2) and
 * takes the new value from the first parameter. Any other code leaves all three fields unchanged.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class PlaceQuestionActionItemComponent extends StateContainer2 {
    @Comparable(type = 3)
    public boolean isSelected;
    @Comparable(type = 3)
    public boolean isVisible;
    @Comparable(type = 13)
    public String text;

    @Override
    public final void updateState(final StateUpdate stateUpdate) {
        final Object[] params = stateUpdate.params;
        // Each case reads back the value the holder ends with after being seeded with the current
        // field and then given the new one. For example, isSelected false with params {true} ends
        // as true.
        switch (stateUpdate.type) {
            default: {
                return;
            }
            case 0: {
                final StateHolderImpl stateHolderImpl = new StateHolderImpl();
                stateHolderImpl.set(this.isSelected);
                // params[0] must be a non-null Boolean. A null throws on unboxing, and any other
                // type throws ClassCastException.
                stateHolderImpl.set(((Boolean)params[0]).booleanValue());
                this.isSelected = (Boolean)stateHolderImpl.value;
                break;
            }
            case 1: {
                final StateHolderImpl stateHolderImpl2 = new StateHolderImpl();
                stateHolderImpl2.set(this.isVisible);
                stateHolderImpl2.set(((Boolean)params[0]).booleanValue());
                this.isVisible = (Boolean)stateHolderImpl2.value;
                break;
            }
            case 2: {
                final StateHolderImpl stateHolderImpl3 = new StateHolderImpl();
                stateHolderImpl3.set(this.text);
                // Unlike the boolean cases, a null params[0] passes the cast.
                stateHolderImpl3.set((String)params[0]);
                this.text = (String)stateHolderImpl3.value;
                break;
            }
        }
    }
}
