package app.feed;

/** An item of art laid over the captured video (a text, a sticker): its text and its kind flags. */
public abstract class ArtItemHolder extends FlaggedItem {
    public final String text;

    public ArtItemHolder(FlaggedItemBuilder builder, String text) {
        super(builder);
        this.text = text;
    }
}
