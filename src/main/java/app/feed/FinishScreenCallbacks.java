/*
 * Holds the finish fragment; each render passes it to the component as editorState.
 */
package app.feed;

public final class FinishScreenCallbacks {
    public final AvatarEditorFinishFragment fragment;

    public FinishScreenCallbacks(AvatarEditorFinishFragment fragment) {
        this.fragment = fragment;
    }
}
