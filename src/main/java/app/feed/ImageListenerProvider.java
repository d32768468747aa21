package app.feed;

/** Gives the attachments below it an image listener (handed down as a tree prop). */
public class ImageListenerProvider {
    public final BaseImageListener listener;

    public ImageListenerProvider(BaseImageListener listener) {
        this.listener = listener;
    }
}
