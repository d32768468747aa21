/*
 * UI action that forwards its stored view-state update for its tag to the hierarchy's
 * updateViewState, with no locking or thread check of its own.
 */
package app.feed;

public final class UpdateViewStateAction extends UiAction {
    public final UIOperations ownerUIOperations;
    public final ViewStateUpdate updates;

    public UpdateViewStateAction(UIOperations uiOperations, int viewTag, ViewStateUpdate updates) {
        super(uiOperations, viewTag);
        this.ownerUIOperations = uiOperations;
        this.updates = updates;
    }

    @Override
    public final void execute() {
        this.ownerUIOperations.hierarchy.updateViewState(this.viewTag, this.updates);
    }
}
