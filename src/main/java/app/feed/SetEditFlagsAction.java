/*
 * Turns tracking on and playing off in the edit state. When the previous state had multiple
 * capture set, it also completes with a tracking-started result.
 */
package app.feed;

public final class SetEditFlagsAction extends Action {

    @Override
    public final void handle(ActionSink sink,
            ActionContext message,
            AttributeStore store,
            Object data) {

        EditState editState = store.get(EditState.KEY);

        EditStateBuilder editBuilder = EditState.toBuilder(editState);
        editBuilder.tracking = true;
        editBuilder.playing = false;
        EditState updatedState = new EditState(editBuilder);

        store.put(EditState.KEY, updatedState);

        // Tests the state read before the update, so a missing previous state completes nothing.
        if (editState != null && editState.multipleCapture) {
            sink.complete(EventResult.TRACKING_STARTED, true);
        }
    }
}
