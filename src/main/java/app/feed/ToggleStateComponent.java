/*
 * Holds the state of a toggle-like component; updateState only ever changes the enabled flag and
 * leaves the other fields as they are.
 */
package app.feed;

public final class ToggleStateComponent extends StateContainerBase {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ToggleState selectedState;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean enabled;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean primaryFlag;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean secondaryFlag;

    @Override
    public final void updateState(StateUpdate stateUpdate) {
        Object[] args = stateUpdate.args;
        int type = stateUpdate.type;
        Object newValue;
        // Type Integer.MIN_VALUE assigns args[0] directly, type 0 passes the current and requested
        // values through a state holder, and any other type returns without changing anything.
        if (type != Integer.MIN_VALUE) {
            if (type != 0) {
                return;
            }
            StateHolder stateHolder = new StateHolderImpl();
            stateHolder.add(this.enabled);
            stateHolder.add((Boolean) args[0]);
            // The holder's result, not args[0] itself, becomes the new enabled value.
            newValue = stateHolder.result;
        } else {
            newValue = args[0];
        }
        // Both paths cast to Boolean, so a null value fails on unboxing.
        this.enabled = (Boolean) newValue;
    }
}
