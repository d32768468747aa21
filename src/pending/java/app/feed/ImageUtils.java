/*
 * Image helpers for the staging ground that return futures and keep pending callbacks in public
 * fields, so that each callback can clear its own field when it finishes. fetchThumbnail either
 * starts a remote thumbnail fetch chained into a local image request, or returns an
 * already-completed request for the given uri. awaitAll joins several futures into one list and
 * reports it to a handler on an executor from the service locator.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.Futures;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ImageUtils implements CallerContextable {
    public static final CallerContext callerContext = CallerContext.forClass(ImageUtils.class);

    public AbstractFutureCallback thumbnailCallback;
    public AbstractFutureCallback cropCallback;
    public AbstractFutureCallback resultCallback;
    public ScopedProvider2 contextHolder;

    public ImageUtils(InjectorContext context) {
        this.contextHolder = new ScopedProvider2(0, context);
    }

    public final ListenableFuture fetchThumbnail(final Uri uri,
            final String photoId,
            final int width) {
        // The precondition needs a valid photo id or, failing that, a non-null uri; otherwise
        // checkArgument throws IllegalArgumentException.
        boolean valid = false;
        if (!IdValidator.isValid(photoId)) {
            if (uri != null) {
                valid = true;
            }
        } else {
            valid = true;
        }
        Preconditions.checkArgument(valid);

        // A non-empty valid id takes the remote path, whose fetch result is turned into a request
        // on the same executor; an invalid id falls through to the uri alone.
        if (!TextUtils.isEmpty(photoId) && IdValidator.isValid(photoId)) {
            ThumbnailFetcher fetcher = (ThumbnailFetcher) ServiceLocator2.getInstance(42519,
                    contextHolder);
            ListeningExecutorService executor = (ListeningExecutorService) ServiceLocator2.getInstance(8252,
                    contextHolder);
            ListenableFuture future = fetcher.fetch(photoId, width);
            return Futures.transformAsync(future, new ImageFetchChain(this, executor, uri, photoId),
                    executor);
        }
        return FutureCallbacks.immediateFuture(new ImageRequest(uri, photoId, null));
    }

    public final void awaitAll(final ImageListResultHandler delegate,
            final ListenableFuture... futures) {
        Executor executor = (Executor) ServiceLocator2.getInstance(8280,
                this.contextHolder);
        // Kept in resultCallback so ImageListCallback can clear it when done; a second call
        // replaces the earlier reference.
        this.resultCallback = new ImageListCallback(this, delegate);
        ListenableFuture futuresList = FutureCallbacks.allAsList(futures);
        FutureCallbacks.addCallback(futuresList, this.resultCallback, executor);
    }
}
