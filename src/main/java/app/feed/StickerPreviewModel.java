package app.feed;

/** The pose picture the finish screen's profile card shows (text: its uri). */
public final class StickerPreviewModel {
    public final String text;

    public StickerPreviewModel(StickerPreviewSpec spec) {
        this.text = spec.poseUri;
    }
}
