/*
 * Holds a comparable action callback as state; initialize ignores the given update.
 */
package app.feed;

public final class EventHandlerSpec extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ActionCallback eventHandler;

    @Override
    public final void initialize(StateUpdate stateUpdate) {
    }
}
