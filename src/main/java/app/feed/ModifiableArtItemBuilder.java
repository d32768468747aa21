package app.feed;

/** Builds an art item with its transform, new (unscaled, in place) or starting from an item. */
public abstract class ModifiableArtItemBuilder extends FlaggedItemBuilder {
    public float scale = 1f;
    public float rotation;
    public float translationX;
    public float translationY;

    public ModifiableArtItemBuilder() {}

    public ModifiableArtItemBuilder(ArtItemBase item) {
        super(item);
        this.scale = item.scale;
        this.rotation = item.rotation;
        this.translationX = item.translationX;
        this.translationY = item.translationY;
    }

    public abstract Object build();
}
