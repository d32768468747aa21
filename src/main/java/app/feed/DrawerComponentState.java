/*
 * Litho state container for the comment drawer: it holds the quiet-mode flag shown by the chevron
 * and the listener that pushes quiet-mode changes into this state.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class DrawerComponentState extends StateContainer2 {
    @Comparable(type = 13)
    public QuietModeListener listener;
    @Comparable(type = 13)
    public Boolean quietMode;

    @Override
    public final void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.params;
        // Only update type 0 is handled, and its first parameter becomes the new quietMode; other
        // update types leave the state unchanged.
        if (stateUpdate.type == 0) {
            StateHolder2 stateHolder = new StateHolderImpl();
            stateHolder.set(this.quietMode);
            stateHolder.set(((Boolean) objArr[0]).booleanValue());
            this.quietMode = (Boolean) stateHolder.value;
        }
    }
}
