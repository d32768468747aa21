/*
 * Holds one boolean flag that an update of type 0 replaces with its first parameter.
 */
package app.feed;

/**
 * State container holding a single boolean value.
 */
public final class CvvEnabledState extends StateContainer2 {

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean enabled;

    @Override
    public final void update(StateUpdate stateUpdate) {
        Object[] newValues = stateUpdate.params;
        // Only update type 0 is handled, and other types leave the flag unchanged. Its first
        // parameter must be a Boolean.
        if (stateUpdate.type == 0) {
            StateHolder2 prevState = new StateHolderImpl();
            prevState.set(this.enabled);
            prevState.set(((Boolean) newValues[0]).booleanValue());
            this.enabled = (Boolean) prevState.value;
        }
    }
}
