package app.feed;

/** ViewWrapper of a FbImageView. */
public class ImageViewWrapper extends ViewWrapper {
    public ImageViewWrapper(com.facebook.widget.FbImageView view) {
        super(view);
    }
}
