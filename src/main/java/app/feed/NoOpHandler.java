package app.feed;

/** Ends a message's handler list: the message counts as handled, with nothing more done. */
public final class NoOpHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        sink.complete(EventResult.HANDLED);
    }
}
