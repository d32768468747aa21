/*
 * Builds a future for an image request that may only be served from the disk cache. It copies the
 * source request and limits the copy to DISK_CACHE. It then starts the fetch through the image
 * prefetch controller, which it looks up from the binder owner's injector. Events from that data
 * source go, through DirectExecutor, to a forwarder. The forwarder holds both the returned future
 * and a NetworkFallback built from the same request, context, binder and key.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.google.common.util.concurrent.ListenableFuture;

public final class DiskCacheFetchTask implements ListenableFutureSupplier {
    public final ImagePipelineWrapper owner;
    public final CallerContext callerContext;
    public final String cacheKey;
    public final PipelineBinder binder;
    public final ImageRequest source;

    @Override
    public final ListenableFuture get() {
        ImagePipelineWrapper imagePipelineWrapper = this.owner;
        ImageRequest imageRequest = this.source;
        CallerContext callerContext = this.callerContext;
        PipelineBinder pipelineBinder = this.binder;
        String str = this.cacheKey;
        ImageRequestBuilder fromRequest = ImageRequestBuilder.fromRequest(imageRequest);
        // Only the copy is limited to the disk cache, so the unchanged original request is what
        // reaches the fallback.
        fromRequest.fetchLevel = FetchLevel.DISK_CACHE;
        // The controller is looked up afresh on every get call rather than stored in a field.
        DataSource fetch = ((ImagePrefetchController) ServiceLocator2.getInstance(2, 9105, pipelineBinder.owner.injector)).fetch(fromRequest.build(), callerContext);
        NetworkFallback networkFallback = new NetworkFallback(imagePipelineWrapper, imageRequest, callerContext, pipelineBinder, str);
        CancellableFuture cancellableFuture = new CancellableFuture(fetch);
        fetch.subscribe(new DataSourceForwarder(cancellableFuture, networkFallback), DirectExecutor.INSTANCE);
        // Interrupting this future closes the disk fetch.
        return cancellableFuture;
    }

    public DiskCacheFetchTask(ImagePipelineWrapper imagePipelineWrapper, ImageRequest imageRequest, CallerContext callerContext, PipelineBinder pipelineBinder, String str) {
        this.owner = imagePipelineWrapper;
        this.source = imageRequest;
        this.callerContext = callerContext;
        this.binder = pipelineBinder;
        this.cacheKey = str;
    }
}
