/*
 * Holds one editor fragment, fixed when the holder is constructed.
 */
package app.feed;

public final class FlowPresenterRefE {
    public final AvatarEditorFragment presenter;

    public FlowPresenterRefE(AvatarEditorFragment presenter) {
        this.presenter = presenter;
    }
}
