/*
 * Fetches every image in an ImageBatch as a fully decoded, high-priority request and combines the
 * per-image results into one future. Each request reports through its own ImageFetchListener and
 * ImageFetchSuccessCallback, and all of them share a single AtomicBoolean for the batch.
 * FetchAllCallback then maps the collected list together with the batch and listener.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ShowreelImageFetcher implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.showreelnativesdk.fb4a.common.providers.FbShowreelNativeImageFetcher";
    /**
     * Passed with every decoded-image request to name this class as the caller.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A04(ShowreelImageFetcher.class);
    public AbstractLivePeer scope;

    public ShowreelImageFetcher(InjectorContext injectorLike) {
        this.scope = new AbstractLivePeer(3, injectorLike);
    }

    public final ListenableFuture fetchImages(ImageBatch imageBatch, FetchListener fetchListener) {
        ImageFetcher imageFetcher = ((ImageFetchHolder) ServiceLocator2.get(0, 9098, this.scope)).getFetcher();
        ImmutableList.Builder builder = ImmutableList.builder();
        ImageDecodeOptionsBuilder imageDecodeOptionsBuilder = new ImageDecodeOptionsBuilder();
        // Built once, so every request in the batch uses the same decode options.
        imageDecodeOptionsBuilder.setEnabled(true);
        ImageDecodeOptionsFactory build = imageDecodeOptionsBuilder.build();
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        Iterator it = imageBatch.items.iterator();
        while (it.hasNext()) {
            ImageItem imageItem = (ImageItem) it.next();
            ((UptimeClock) ServiceLocator2.get(1, 27, this.scope)).now();
            // The item's uri string is parsed as it is; priority and the shared options are set
            // before the request is built.
            ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.fromUri(UriUtil.parseUri(imageItem.uri));
            imageRequestBuilder.priority = Priority.HIGH;
            imageRequestBuilder.decodeOptions = build;
            // Each data source becomes a future, then is transformed on an executor looked up from
            // the scope.
            builder.add(Futures.transform(DataSourceFutures.fromDataSource(imageFetcher.fetchDecodedImage(imageRequestBuilder.build(), CALLER_CONTEXT, FetchLevel.FULL_FETCH, new ImageFetchListener(atomicBoolean, fetchListener), null)), new ImageFetchSuccessCallback(this, imageItem, atomicBoolean, fetchListener), (ExecutorService) ServiceLocator2.get(2, 8258, this.scope)));
        }
        return Futures.transform(FutureCallbacks.allAsList(builder.build()), new FetchAllCallback(this, imageBatch, fetchListener), (ExecutorService) ServiceLocator2.get(2, 8258, this.scope));
    }
}
