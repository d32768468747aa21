package app.feed;

/**
 * Before the composer, each timed text gets an image: every call asks for the next timed text's
 * (OverlayItemMessages.GET_URI_FOR_SINGLE_TIMED_TEXT, with the item), and once all have one the
 * regular texts' image is asked for (GET_URI_FOR_REGULAR_TEXT_ITEMS).
 */
public final class PreComposerHandler extends Action {
    private int next;

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        TimedTextState timedText = store.get(TimedTextState.KEY);
        if (timedText != null && next < timedText.items.size()) {
            sink.dispatch("OverlayItemMessages.GET_URI_FOR_SINGLE_TIMED_TEXT", timedText.items.get(next++));
            return;
        }
        next = 0;
        sink.dispatch("OverlayItemMessages.GET_URI_FOR_REGULAR_TEXT_ITEMS");
    }
}
