package app.feed;

/** The navigation bar's back: handled as the screen's own back. */
public final class ExitHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        sink.dispatch(StateControllerMessages.BACK);
    }
}
