/*
 * A state container holding one comparable LogContext3 reference; applyStateUpdate ignores every
 * update.
 */
package app.feed;

public final class ComparableDataComponent extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext3 dataHolder;

    @Override
    public final void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
