package app.feed;

/** The background picture the finish screen's profile card shows (text: its uri). */
public final class StickerTextModel {
    public final String text;

    public StickerTextModel(StickerTextSpec spec) {
        this.text = spec.backgroundUri;
    }
}
