/*
 * Holds the editor fragment that FlowCallbackListener saves through on confirm.
 */
package app.feed;

public final class FlowPresenterRefC {
    public final AvatarEditorFragment presenter;

    public FlowPresenterRefC(AvatarEditorFragment presenter) {
        this.presenter = presenter;
    }
}
