/*
 * Keeps a single selected flag and applies updates of type 0, which replace it with the Boolean
 * passed as the update's first parameter.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class MusicPickerSelectionState extends StateContainer2 {
    @Comparable(type = 3)
    public boolean selected;

    @Override
    public final void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.params;
        switch (stateUpdate.type) {
            case 0:
                StateHolderImpl stateHolderImpl = new StateHolderImpl();
                stateHolderImpl.set(this.selected);
                // `params[0]` must be a non-null Boolean. Anything else fails on the cast or the
                // unboxing.
                stateHolderImpl.set(((Boolean) objArr[0]).booleanValue());
                this.selected = ((Boolean) stateHolderImpl.value).booleanValue();
                return;
            default:
                return;
        }
    }
}
