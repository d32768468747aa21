package app.feed;

/**
 * What the avatar finish screen's sticker card shows: its title, description, button label and
 * image (an empty uri means the bundled picture).
 */
public final class StickerModel {
    public final String title;
    public final String description;
    public final String buttonText;
    public final String imageUri;

    public StickerModel(StickerModelBuilder builder) {
        this.title = builder.titleText;
        this.description = builder.subtitleText;
        this.buttonText = builder.buttonText;
        this.imageUri = builder.imageUri;
    }
}
