package app.feed;

/** An art item the user can move, scale and turn over the video: its kind and its transform. */
public abstract class ArtItemBase extends ArtItemHolder {
    /** The kind of a text item; such items may have an art-item entry (its mentions). */
    public static final int TYPE_TEXT = 4;

    public final int type;
    public final float scale;
    public final float rotation;
    public final float translationX;
    public final float translationY;

    protected ArtItemBase(ModifiableArtItemBuilder builder, String text, int type) {
        super(builder, text);
        this.type = type;
        this.scale = builder.scale;
        this.rotation = builder.rotation;
        this.translationX = builder.translationX;
        this.translationY = builder.translationY;
    }
}
