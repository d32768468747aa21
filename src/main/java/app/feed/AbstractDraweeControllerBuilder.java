package app.feed;

/** Base of image controller builders: the request, and the listeners the controller reports to. */
public abstract class AbstractDraweeControllerBuilder {
    public ControllerListener listener;
    public ImageViewBinder requestListener;
    public DraweeImageRequest request;
}
