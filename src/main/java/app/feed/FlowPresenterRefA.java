/*
 * Holds one editor fragment, fixed when the holder is constructed.
 */
package app.feed;

public final class FlowPresenterRefA {
    public final AvatarEditorFragment presenter;

    public FlowPresenterRefA(AvatarEditorFragment presenter) {
        this.presenter = presenter;
    }
}
