package app.feed;

/** Image settings of a feed surface (handed down as a tree prop): whether blurred previews are allowed. */
public class ImageSettings {
    public final boolean blurAllowed;

    public ImageSettings(boolean blurAllowed) {
        this.blurAllowed = blurAllowed;
    }
}
