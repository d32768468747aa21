/*
 * State container for one ComponentKey; applyStateUpdate ignores updates, so only direct field
 * writes change it.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class ActionLinkCallToActionStateContainer extends StateContainer {
    @Comparable(type = 13)
    public ComponentKey linkState;

    @Override
    public final void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
