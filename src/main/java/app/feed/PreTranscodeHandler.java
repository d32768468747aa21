package app.feed;

/** Before the clips are transcoded, a take still running is stopped and playback pauses. */
public final class PreTranscodeHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        if (context.getCameraController() != null) {
            context.getCameraController().cameraDevice.stopRecording();
        }
        EditState editState = store.get(EditState.KEY);
        if (editState != null && editState.playing) {
            EditStateBuilder builder = EditState.toBuilder(editState);
            builder.playing = false;
            store.put(EditState.KEY, new EditState(builder));
        }
    }
}
