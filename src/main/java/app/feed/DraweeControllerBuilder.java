package app.feed;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;

/**
 * Binding 9116: the image controller builder under the name the image views' callers use. A fresh
 * builder per lookup; the request is set as an ImageRequest (or a uri), and build() gives the
 * controller (DraweeController) an FbDraweeView or an image component shows.
 */
public class DraweeControllerBuilder extends PhotoAttachmentBuilder {
    public static final int BINDING = 9116;

    /** The request of the image to show; taken over by build(). */
    public ImageRequest imageRequest;
    /** Told when the image has loaded or failed. */
    public ControllerListener controllerListener;
    /** The controller the view showed before, handed over so the new one can take its place. */
    public DraweeController oldController;
    /** Makes the drawables of decoded images the pipeline doesn't draw itself (a Keyframes document). */
    public ImageDrawableProvider drawableFactory;

    public DraweeControllerBuilder(ImageFetcher2 fetcher) {
        super(fetcher);
    }

    public static DraweeControllerBuilder get(InjectorContext injector) {
        return (DraweeControllerBuilder) injector.getInstance(BINDING);
    }

    /** A provider of fresh builders, one per get(). */
    public static LazyProvider2<DraweeControllerBuilder> create(InjectorContext injector) {
        return ProviderFactory.get(BINDING, injector);
    }

    public static LazyProvider2<DraweeControllerBuilder> createProvider(InjectorContext injector) { return create(injector); }
    public static LazyProvider2<DraweeControllerBuilder> getBuilderProvider(InjectorContext injector) { return create(injector); }
    public static LazyProvider2<DraweeControllerBuilder> getLazyProvider(InjectorContext injector) { return create(injector); }
    public static LazyProvider2<DraweeControllerBuilder> lazyProvider(InjectorContext injector) { return create(injector); }

    public DraweeControllerBuilder setCallerContext(CallerContext callerContext) {
        A0J(callerContext);
        return this;
    }

    public DraweeControllerBuilder setUri(Uri uri) {
        imageRequest = ImageRequest.fromUri(uri);
        return this;
    }

    public DraweeControllerBuilder setUri(String uri) {
        imageRequest = ImageRequest.fromUri(uri);
        return this;
    }

    /** Shows the first of requests that is set (the lower-quality ones come after it). */
    public DraweeControllerBuilder setImageRequests(ImageRequest[] requests, boolean tryCacheOnlyFirst) {
        imageRequest = null;
        for (ImageRequest request : requests) {
            if (request != null) {
                imageRequest = request;
                break;
            }
        }
        return this;
    }

    /** The controller of the request and listener set on this builder. */
    public DraweeController build() {
        if (imageRequest != null) {
            request = new DraweeImageRequest(imageRequest.uri, null, null, RequestLevel.A04);
        }
        if (controllerListener != null) {
            listener = controllerListener;
        }
        return A07();
    }

    public DraweeController buildController() { return build(); }

    public DraweeControllerBuilder setDrawableFactory(ImageDrawableProvider drawableFactory) {
        this.drawableFactory = drawableFactory;
        return this;
    }
}
