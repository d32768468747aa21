/*
 * A non-Integer payload is ignored, and a negative position becomes 0. The player comes from the
 * service locator and is seeked under its own monitor, so other code that locks the player is kept
 * apart from the seek. The position is then written to EditState.
 */
package app.feed;

/** Seeks the music being played to the payload's position (ms). */
public final class MusicScrubberSeekHandler extends Action {
    public final ScopedProvider2 provider;

    public MusicScrubberSeekHandler(InjectorContext injector) {
        this.provider = new ScopedProvider2(1, injector);
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        if (!(payload instanceof Integer)) {
            return;
        }
        int position = Math.max(0, (Integer) payload);
        MusicPickerPlayer player = (MusicPickerPlayer) ServiceLocator2.get(25141, provider);
        // Calls that lock this same player object cannot run during the seek.
        synchronized (player) {
            MusicPickerPlayer.getPlayer(player).seekTo(position);
        }
        EditState editState = store.get(EditState.KEY);
        EditStateBuilder builder = editState == null ? new EditStateBuilder() : EditState.toBuilder(editState);
        builder.musicPosition = position;
        // The drag handler sets tracking to true; a seek ends it.
        builder.tracking = false;
        store.put(EditState.KEY, new EditState(builder));
    }
}
