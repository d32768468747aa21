package app.feed;

/** Shows the dialog of a {@link ConfirmationRequest} (the message's payload). */
public final class ConfirmationHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        if (payload instanceof ConfirmationRequest) {
            ((ConfirmationRequest) payload).dialog.show();
        }
    }
}
