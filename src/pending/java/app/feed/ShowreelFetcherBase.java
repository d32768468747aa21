/*
 * Fetches a keyframes document asynchronously and maps it into a result. fetchDocument resolves
 * the loader and executors through the document fetcher's scope, starts the load, attaches a
 * listener callback, and chains DocumentLoadTask and then DocumentResultMapper.
 * combineDocumentFutures sends one document future into two transforms, one for the image map and
 * one for image loading. FetchCompleteCallback then joins them, and every step runs on the shared
 * executor.
 */
package app.feed;

import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public abstract class ShowreelFetcherBase implements FetchApi {
    public Executor executor;
    public ShowreelTimer timer;
    public ReactorsListHolder documentFetcher;
    public ShowreelImageFetcher imageFetcher;

    public static ListenableFuture combineDocumentFutures(final ShowreelFetcherBase showreelFetcherBase, final String str, final CallbackHolder callbackHolder, ListenableFuture listenableFuture, FetchListener fetchListener, final ImmutableMap immutableMap) {
        return Futures.transform(FutureCallbacks.combine(Futures.transform(listenableFuture, new ImageMapCallback(showreelFetcherBase, fetchListener), showreelFetcherBase.executor), Futures.transform(listenableFuture, new ImageLoadCallback(showreelFetcherBase, immutableMap, callbackHolder, str, fetchListener), showreelFetcherBase.executor)), new FetchCompleteCallback(showreelFetcherBase), showreelFetcherBase.executor);
    }

    @Override
    public final ListenableFuture fetchDocument(String str, String str2, CallbackHolder callbackHolder, String str3, FetchListener fetchListener) {
        // A null listener becomes FetchListener.NO_OP, so later callbacks never have to check for
        // null.
        FetchListener fetchListener2 = fetchListener != null ? fetchListener : FetchListener.NO_OP;
        final ReactorsListHolder reactorsListHolder = this.documentFetcher;
        ((UptimeClock) ServiceLocator2.get(2, 27, reactorsListHolder.scope)).now();
        DocumentLoadTask documentLoadTask = new DocumentLoadTask(reactorsListHolder, fetchListener2);
        // The loader gets the holder's asset name and URI, then str3 and str2, in that order.
        ListenableFuture load = ((DocumentLoader) ServiceLocator2.get(1, 40973, reactorsListHolder.scope)).load(callbackHolder.assetName, callbackHolder.assetUri, str3, str2);
        // DocumentLoadListener2 sees the raw load result apart from the transform chain, on the
        // same executor lookup.
        FutureCallbacks.addCallback(load, new DocumentLoadListener2(reactorsListHolder, fetchListener2), (ExecutorService) ServiceLocator2.get(0, 8287, reactorsListHolder.scope));
        ListenableFuture transform = Futures.transform(load, documentLoadTask, (ExecutorService) ServiceLocator2.get(0, 8287, reactorsListHolder.scope));
        if (TextUtils.isEmpty(null)) {
            // The final mapping runs on this.executor, not on the loader's executor.
            return Futures.transform(transform, new DocumentResultMapper(this, str, callbackHolder, fetchListener2), this.executor);
        }
        Preconditions.checkNotNull(null);
        ImmutableList.Builder builder = new ImmutableList.Builder();
        builder.add(new ImageItem("", null));
        ImageBatch imageBatch = new ImageBatch("", builder.build(), ImmutableList.of());
        return Futures.transform(FutureCallbacks.combine(transform, this.imageFetcher.fetchImages(imageBatch, fetchListener2)), new FetchResultMapper(this, str, callbackHolder, fetchListener2), this.executor);
    }

    @Override
    public final DocumentHolder getCachedDocument(String str, String str2, CallbackHolder callbackHolder, String str3) {
        return null;
    }

    public ShowreelFetcherBase(ReactorsListHolder reactorsListHolder, ShowreelTimer showreelTimer, ShowreelImageFetcher showreelImageFetcher, Executor executor) {
        this.documentFetcher = reactorsListHolder;
        this.timer = showreelTimer;
        this.imageFetcher = showreelImageFetcher;
        this.executor = executor;
    }
}
