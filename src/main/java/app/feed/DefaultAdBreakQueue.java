package app.feed;

/** The event queue of live and on-demand ad breaks: the shared moves only. */
public final class DefaultAdBreakQueue extends MessageQueue2 {
    public DefaultAdBreakQueue(AdBreakStateMachine stateMachine) {
        super(stateMachine);
    }

    @Override
    protected void handleMessage(int what, Object obj) {
        handleCommon(what, obj);
    }
}
