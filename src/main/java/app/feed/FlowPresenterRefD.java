/*
 * Holds one editor fragment, fixed when the holder is constructed.
 */
package app.feed;

public final class FlowPresenterRefD {
    public final AvatarEditorFragment presenter;

    public FlowPresenterRefD(AvatarEditorFragment presenter) {
        this.presenter = presenter;
    }
}
