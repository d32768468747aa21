/*
 * Holds the finish fragment; onCreateView gives it to the sticker model request listener.
 */
package app.feed;

public final class StickerModelCallbacks {
    public final AvatarEditorFinishFragment fragment;

    public StickerModelCallbacks(AvatarEditorFinishFragment fragment) {
        this.fragment = fragment;
    }
}
