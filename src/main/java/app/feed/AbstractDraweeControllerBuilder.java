package app.feed;

/** Base of image controller builders: the request, and the listeners the controller reports to. */
public abstract class AbstractDraweeControllerBuilder {
    public ControllerListener A00;
    public ImageViewBinder A02;
    public DraweeImageRequest A03;
}
