package app.feed;

/** Where the finish screen's profile card finds its background picture (none by default). */
public final class StickerTextSpec {
    public String backgroundUri = "";
}
