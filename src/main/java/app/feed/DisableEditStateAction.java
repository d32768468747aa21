/*
 * Copies the stored edit state, switches editing and music enabled off, and stores the rebuilt
 * state back. The other edit flags keep their values.
 */
package app.feed;

public final class DisableEditStateAction extends Action {

    @Override
    public final void handle(ActionSink eventSink,
            ActionContext iface,
            AttributeStore store,
            Object obj) {
        EditStateBuilder editBuilder = EditState.toBuilder(store.get(EditState.KEY));
        editBuilder.editing = false;
        editBuilder.musicEnabled = false;
        EditState state = new EditState(editBuilder);
        store.put(EditState.KEY, state);
    }
}
