package app.feed;

import com.facebook.common.callercontext.CallerContext;

/** Builds the image controller (DraweeController) of a request, over the app's image pipeline. */
public class PhotoAttachmentBuilder extends AbstractDraweeControllerBuilder {
    public final ImageFetcher2 fetcher;
    public CallerContext callerContext;

    public PhotoAttachmentBuilder(ImageFetcher2 fetcher) {
        this.fetcher = fetcher;
    }

    /** Supplies a fresh builder per call. */
    public static Supplier getProvider(InjectorContext injector) {
        return () -> new PhotoAttachmentBuilder(BitmapPoolFactory.createFetchHolder(injector).getFetcher());
    }

    /** The image to load: a request for uri. */
    public PhotoAttachmentBuilder setUri(android.net.Uri uri) {
        request = uri == null ? null : new DraweeImageRequest(uri, null, null, null);
        return this;
    }

    public PhotoAttachmentBuilder A0J(CallerContext callerContext) {
        this.callerContext = callerContext;
        return this;
    }

    public PhotoAttachmentBuilder setCallerContext(CallerContext callerContext) {
        return A0J(callerContext);
    }

    public DraweeController build() {
        return A07();
    }

    public DraweeController A07() {
        return new DraweeController(request, callerContext, listener, requestListener, fetcher);
    }
}
