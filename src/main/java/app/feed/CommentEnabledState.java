/*
 * Litho state container holding one comparable flag; an update of type 0 sets the current value
 * and then true on a fresh holder and copies the holder's value back, so enabled ends up true,
 * while other update types are ignored.
 */
package app.feed;


public final class CommentEnabledState extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean enabled;

    @Override
    public final void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.type == 0) {
            StateHolder2 stateHolder2 = new StateHolderImpl();
            stateHolder2.set(this.enabled);
            stateHolder2.set(true);
            this.enabled = (Boolean) stateHolder2.value;
        }
    }
}
