package app.feed;

/** Leaving for transcoding ends the preview of a clip: the camera screen shows the camera again. */
public final class ClipBackHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        ClipState clipState = store.get(ClipState.KEY);
        if (clipState != null && clipState.active) {
            store.put(ClipState.KEY, new ClipState(false, MessageSource.CAMERA, clipState.clipIndex));
        }
    }
}
