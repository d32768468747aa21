/*
 * Wraps the builder's text as an art item of the text type; toBuilder and the builder's build form
 * a round trip for editing it.
 */
package app.feed;

/** A text laid over the captured video. */
public final class TextArtItem extends ArtItemBase implements ModifiableArtItem {
    public TextArtItem(TextArtItemBuilder builder) {
        super(builder, builder.text, TYPE_TEXT);
    }

    @Override
    public TextArtItemBuilder toBuilder() {
        return new TextArtItemBuilder(this);
    }

    @Override
    public String toString() {
        return "TextArtItem{" + text + "}";
    }
}
