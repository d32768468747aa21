/*
 * Flips the playing flag of the stored EditState and writes a new EditState back. When no state is
 * stored, playback is switched on.
 */
package app.feed;

/** The post-capture preview's play/pause: playing stops, stopped plays. */
public final class TogglePlayPauseHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        EditState current = store.get(EditState.KEY);
        EditStateBuilder builder = EditState.toBuilder(current);
        builder.playing = current == null || !current.playing;
        store.put(EditState.KEY, new EditState(builder));
    }
}
