package app.feed;

/** Previews the clip picked in the clip strip (its index is the payload) instead of the camera. */
public final class PreviewClipHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        ClipState current = store.get(ClipState.KEY);
        int index = payload instanceof Integer ? (Integer) payload : current != null ? current.clipIndex : 0;
        store.put(ClipState.KEY, new ClipState(true, MessageSource.CLIP, index));
    }
}
