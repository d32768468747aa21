package app.feed;

/** A text laid over the captured video. */
public final class TextArtItem extends ArtItemHolder {
    public TextArtItem(FlaggedItemBuilder builder, String text) {
        super(builder, text);
    }

    @Override
    public String toString() {
        return "TextArtItem{" + text + "}";
    }
}
