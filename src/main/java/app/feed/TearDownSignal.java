/*
 * State event for the teardown phase of feed loading, with no payload.
 */
package app.feed;

public final class TearDownSignal implements StateEvent {
    @Override
    public final Object getPhase() {
        return FeedLoadPhase.TEAR_DOWN;
    }
}
