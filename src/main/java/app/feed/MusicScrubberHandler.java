package app.feed;

/** The music scrubber moved: its position (the payload, ms) is kept for playback to go on from. */
public final class MusicScrubberHandler extends Action {
    public final InjectorContext injector;

    public MusicScrubberHandler(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        if (!(payload instanceof Integer)) {
            return;
        }
        EditState editState = store.get(EditState.KEY);
        EditStateBuilder builder = editState == null ? new EditStateBuilder() : EditState.toBuilder(editState);
        builder.musicPosition = Math.max(0, (Integer) payload);
        builder.tracking = true;
        store.put(EditState.KEY, new EditState(builder));
    }
}
