/*
 * Holds the card's fields until a StickerModel is made from it; all start null.
 */
package app.feed;

/** Builds a StickerModel. */
public final class StickerModelBuilder {
    public String titleText;
    public String subtitleText;
    public String buttonText;
    public String imageUri;
}
