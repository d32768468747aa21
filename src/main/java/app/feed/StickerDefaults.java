package app.feed;

/** What the finish screen's closing card says when nothing else is known: no name in its title. */
public final class StickerDefaults {
    public static final StickerDefaults DEFAULT = new StickerDefaults("");
    public final String title;

    public StickerDefaults(String title) {
        this.title = title;
    }
}
