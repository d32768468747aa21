/*
 * Holds the inputs for one edit gallery step and, through chainFuture, hands itself to a result
 * function that runs on the value the fetch future produces.
 */
package app.feed;

import com.google.common.util.concurrent.Futures;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ipc.editgallery.EditGalleryIpcBundle;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Chains the edit gallery processing step onto the fetch future.
 */
public final class EditGalleryChain implements AsyncChainStep {
    public final String source;
    public final EditGalleryDependencies dependencies;
    public final EditGalleryIpcBundle bundle;
    public final long timestamp;
    public final GraphQLTextWithEntities text;
    public final boolean requireExisting;

    public EditGalleryChain(
            EditGalleryDependencies dependencies,
            EditGalleryIpcBundle bundle,
            long timestamp,
            GraphQLTextWithEntities text,
            boolean requireExisting
    ) {
        super();

        this.dependencies = dependencies;
        this.bundle = bundle;
        this.timestamp = timestamp;
        this.text = text;
        this.requireExisting = requireExisting;
        // Every chain uses the source "existing", which is passed on to the processor.
        this.source = "existing";
    }

    @Override
    public ListenableFuture chainFuture(Object fetch) {
        // The returned future yields the function's output once fetch succeeds, and a failed or
        // cancelled fetch passes through without calling the function; fetch must be a
        // ListenableFuture, or the cast throws ClassCastException.
        return Futures.transform(
                (ListenableFuture) fetch,
                new EditGalleryResultFunction(this),
                SameThreadExecutor.INSTANCE
        );
    }
}
