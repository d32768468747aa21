package app.feed;

/**
 * Holds a reference to the editor fragment and nothing else.
 */
public final class AvatarHostHolderB {
    public final AvatarEditorFragment host;

    public AvatarHostHolderB(AvatarEditorFragment host) {
        this.host = host;
    }
}
