/*
 * Holds the finish fragment; the fragment creates one as its finishRef field.
 */
package app.feed;

public final class FinishFragmentRef {
    public final AvatarEditorFinishFragment fragment;

    public FinishFragmentRef(AvatarEditorFinishFragment fragment) {
        this.fragment = fragment;
    }
}
