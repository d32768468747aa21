/*
 * Holds a ClickEventHolder in a Litho-comparable field; applyUpdate ignores every state update.
 */
package app.feed;

public final class ComparableHolderComponent extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ClickEventHolder value;

    @Override
    public final void applyUpdate(StateUpdate stateUpdate) {
    }
}
