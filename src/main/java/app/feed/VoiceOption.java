package app.feed;

/** A voice (the viewer or a page the viewer manages) a comment can be posted as. */
public final class VoiceOption {
    public final String id;
    public final String name;
    public final String pictureUri;

    public VoiceOption(String id, String name, String pictureUri) {
        this.id = id;
        this.name = name;
        this.pictureUri = pictureUri;
    }
}
