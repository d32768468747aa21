/*
 * Handles the action by rewriting the store's edit state. It puts back a copy with playback on,
 * editing off and the music position reset to 0.
 */
package app.feed;

/** Post capture starts: the video plays from the start of its timeline. */
public final class UpdateTimelineHandler extends Action {
    public final InjectorContext injector;

    public UpdateTimelineHandler(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        EditState editState = store.get(EditState.KEY);
        // When nothing is stored yet, it starts from an empty builder, so the write never depends
        // on earlier state.
        EditStateBuilder builder = editState == null ? new EditStateBuilder() : EditState.toBuilder(editState);
        builder.playing = true;
        builder.editing = false;
        builder.musicPosition = 0;
        store.put(EditState.KEY, new EditState(builder));
    }
}
