/*
 * Holds one boolean component state and applies updates to it. Type 0 routes the new value from
 * params[0] through a state holder, Integer.MIN_VALUE assigns params[0] directly, and any other
 * type is ignored.
 */
package app.feed;

public final class BooleanState extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean enabled;

    @Override
    public final void applyStateUpdate(StateUpdate stateUpdate) {
        switch (stateUpdate.type) {
            case 0:
                Object[] objArr = stateUpdate.params;
                StateHolder2 stateHolderImpl = new StateHolderImpl();
                stateHolderImpl.set(this.enabled);
                stateHolderImpl.set(((Boolean) objArr[0]).booleanValue());
                this.enabled = (Boolean) stateHolderImpl.value;
                return;
            case Integer.MIN_VALUE:
                this.enabled = (Boolean) stateUpdate.params[0];
                return;
            default:
                return;
        }
    }
}
