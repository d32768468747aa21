package app.feed;

/** Builds a {@link TextArtItem}, new or starting from a text item. */
public final class TextArtItemBuilder extends ModifiableArtItemBuilder {
    public String text;

    public TextArtItemBuilder() {}

    public TextArtItemBuilder(TextArtItem item) {
        super(item);
        this.text = item.text;
    }

    @Override
    public TextArtItem build() {
        return new TextArtItem(this);
    }
}
