package app.feed;

/**
 * The event queue of non-live ad breaks: a fetch also schedules its timeout check (message 9)
 * after the configured fetch timeout, so a fetch that never answers ends the break.
 */
public final class NonLiveAdBreakQueue extends MessageQueue2 {
    public final int fetchTimeoutMs;

    public NonLiveAdBreakQueue(AdBreakStateMachine stateMachine, int fetchTimeoutMs) {
        super(stateMachine);
        this.fetchTimeoutMs = fetchTimeoutMs;
    }

    @Override
    protected void handleMessage(int what, Object obj) {
        handleCommon(what, obj);
        if (what == 10 && fetchTimeoutMs > 0) {
            post(9, fetchTimeoutMs);
        }
    }
}
