/*
 * State event for the tail-load phase, carrying whether tail loading is enabled; the phase comes
 * from a shared static constant.
 */
package app.feed;

public final class TailLoadSignal implements StateEvent {
    public static final FeedLoadPhase PHASE = FeedLoadPhase.TAIL_LOAD;
    public final boolean isTailLoadEnabled;

    public TailLoadSignal(boolean isTailLoadEnabled) {
        this.isTailLoadEnabled = isTailLoadEnabled;
    }

    @Override
    public final Object getPhase() {
        return PHASE;
    }
}
