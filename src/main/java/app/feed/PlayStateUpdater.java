/*
 * Sets the playing flag in the stored EditState from a PlayerCommand payload. PLAY sets it to
 * true, and any other command, including null, sets it to false.
 */
package app.feed;

public final class PlayStateUpdater extends Action {
    @Override
    public final void handle(ActionSink actionSink, ActionContext actionContext, AttributeStore attributeStore, Object obj) {
        boolean isPlaying;
        PlayerCommand playerCommand = (PlayerCommand) obj;
        EditStateBuilder editStateBuilder = EditState.toBuilder((EditState) attributeStore.get(EditState.KEY));
        if (playerCommand == PlayerCommand.PLAY) {
            isPlaying = true;
        } else {
            isPlaying = false;
        }
        editStateBuilder.playing = isPlaying;
        // A new EditState is built and put back rather than changing the stored one in place.
        EditState editState = new EditState(editStateBuilder);
        attributeStore.put(EditState.KEY, editState);
    }
}
