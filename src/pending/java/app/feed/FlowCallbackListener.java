/*
 * Answers editor dialog callbacks. Dismissing does nothing, while confirming marks the editor
 * session confirmed and then runs the editor's save.
 */
package app.feed;

public final class FlowCallbackListener implements AvatarDialogCallbacks {
    public final FlowPresenterRefC holder;

    public FlowCallbackListener(FlowPresenterRefC holder) {
        this.holder = holder;
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onConfirm() {
        AvatarEditorFragment editorFragment = this.holder.presenter;
        ((AvatarEditorSession) ServiceLocator2.getService(6, 25390, editorFragment.injector)).confirmed = true;
        AvatarEditorFragment.onSaveClicked(editorFragment);
    }
}
