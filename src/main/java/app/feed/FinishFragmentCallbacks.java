/*
 * Holds the finish fragment; passed to the component as its required callbacks prop.
 */
package app.feed;

public final class FinishFragmentCallbacks {
    public final AvatarFinishFragment fragment;

    public FinishFragmentCallbacks(final AvatarFinishFragment fragment) {
        this.fragment = fragment;
    }
}
