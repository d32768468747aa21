package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.net.Uri;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * ImageFetchChain - Transforms a GraphQL fetch result into a future for a
 * local image request by submitting a task to the executor.
 */
public final class ImageFetchChain implements AsyncResultFunction {
    public final ImageUtils imageUtils;
    public final ListeningExecutorService executor;
    public final Uri uri;
    public final String key;

    public ImageFetchChain(ImageUtils imageUtils, ListeningExecutorService executor,
                           Uri uri, String key) {
        this.imageUtils = imageUtils;
        this.executor = executor;
        this.uri = uri;
        this.key = key;
    }

    /**
     * The result must be a GraphQLResult or the cast throws; the staging-ground callable then runs
     * on the executor.
     */
    @Override
    public ListenableFuture applyResult(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult) result;
        return executor.submit(
                new StagingGroundUriCallable(this, graphQLResult));
    }
}
