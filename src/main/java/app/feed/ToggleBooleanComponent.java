/*
 * A state container with one boolean flag. An update of type 0 inverts the flag by round-tripping
 * it through a temporary StateHolderImpl.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class ToggleBooleanComponent extends StateContainer2 {
    @Comparable(type = 3)
    public boolean isEnabled;

    @Override
    public final void invertOnUpdate(StateUpdate stateUpdate) {
        // Updates of any other type leave the flag unchanged.
        if (stateUpdate.type == 0) {
            StateHolder2 stateHolder = new StateHolderImpl();
            stateHolder.set(this.isEnabled);
            // Example: a false flag is boxed into the holder, read back, negated to true, and then
            // written back below.
            stateHolder.set(Boolean.valueOf(!((Boolean) stateHolder.value).booleanValue()));
            this.isEnabled = ((Boolean) stateHolder.value).booleanValue();
        }
    }
}
