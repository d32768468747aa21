/*
 * Sets the edit state's multiple-capture flag to the value given at construction, and switches
 * music enabled and music active on each time. It stores the rebuilt state under the same key.
 */
package app.feed;

public final class SetVideoFlagAction extends Action {

    public final boolean enabled;

    public SetVideoFlagAction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void handle(ActionSink sink,
            ActionContext message,
            AttributeStore store,
            Object data) {

        EditState editState = store.get(EditState.KEY);

        EditStateBuilder editBuilder = EditState.toBuilder(editState);
        editBuilder.multipleCapture = enabled;
        editBuilder.musicEnabled = true;
        editBuilder.musicActive = true;
        store.put(EditState.KEY, new EditState(editBuilder));
    }
}
