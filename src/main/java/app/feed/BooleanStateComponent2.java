/*
 * A state container holding one comparable Boolean flag; applyStateUpdate leaves it unchanged.
 */
package app.feed;

public final class BooleanStateComponent2 extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean enabled;

    @Override
    public final void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
