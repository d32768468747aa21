package app.feed;

/**
 * Holds a reference to the editor fragment and nothing else.
 */
public final class AvatarHostHolderA {
    public final AvatarEditorFragment host;

    public AvatarHostHolderA(AvatarEditorFragment host) {
        this.host = host;
    }
}
