/*
 * State container for ActionButtonComponent's derived key; applyStateUpdate ignores every update.
 */
package app.feed;

public final class ActionButtonModel extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 13) public ComponentKey model = null;

    @Override
    public final void applyStateUpdate(StateUpdate update) {
    }
}
