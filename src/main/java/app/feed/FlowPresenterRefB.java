/*
 * Holds one editor fragment, fixed when the holder is constructed.
 */
package app.feed;

public final class FlowPresenterRefB {
    public final AvatarEditorFragment presenter;

    public FlowPresenterRefB(AvatarEditorFragment presenter) {
        this.presenter = presenter;
    }
}
