package app.feed;

/** Leaves the preview of a captured clip: the camera screen shows the camera again. */
public final class CameraModeHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        store.put(ClipState.KEY, new ClipState(false, MessageSource.CAMERA, 0));
    }
}
