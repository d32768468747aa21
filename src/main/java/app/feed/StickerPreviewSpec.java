package app.feed;

/** Where the finish screen's profile card finds the avatar's pose picture (none by default). */
public final class StickerPreviewSpec {
    public String poseUri = "";
}
