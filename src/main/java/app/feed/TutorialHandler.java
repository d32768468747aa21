/*
 * Ignores its sink, context, store and payload, and only asks the edit controller to open the
 * tutorials.
 */
package app.feed;

/** Opens the camera's tutorial. */
public final class TutorialHandler extends Action {
    public final EditController editController;

    public TutorialHandler(EditController editController) {
        this.editController = editController;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        editController.openTutorials();
    }
}
