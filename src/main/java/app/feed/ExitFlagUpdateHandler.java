package app.feed;

/** Applies a {@link CaptureFlagsUpdate} when a camera screen is left. */
public final class ExitFlagUpdateHandler extends Action {
    public final CaptureFlagsUpdate update;

    public ExitFlagUpdateHandler(CaptureFlagsUpdate update) {
        this.update = update;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        FlagUpdateHandler.of(update).handle(sink, context, store, payload);
    }
}
