/*
 * Handles the result of a preview fetch. On success, four strings are read from a nested model. If
 * all are non-empty, they form a preview payload whose image is prefetched to the disk cache, and
 * PreviewFetchCallback handles completion on an executor from the injector. Otherwise, loading is
 * cleared, the load listener gets null and the controller is marked as having loaded its preview.
 * On failure, loading is cleared and the listener gets the error message.
 */
package app.feed;

import android.net.Uri;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.growth.messaging.peekstate.MessengerPeekStateEventController;

import java.util.concurrent.ExecutorService;

public final class PeekStateFetchCallback implements ResultCallback {
    public final PeekStateHolder stateHolder;
    public final MessengerPeekStateEventController peekStateController;

    @Override
    public final void onSuccess(Object input) {
        PreviewPayload preview;
        GraphQLResultHolder result = (GraphQLResult) input;
        // A null result, a null inner result or a missing sub-model all leave the model null.
        GSTModelShape1S0000000 model = result != null && result.result != null ? (GSTModelShape1S0000000) ((GSTModelShape1S0000000) result.result).getTreeModel(-1332876967, GSTModelShape1S0000000.class, 1924335391) : null;
        // All four strings must be non-empty; a single empty one leads to the no-preview path.
        if (model != null && !StringUtil.isEmpty(model.getString(221)) && !StringUtil.isEmpty(model.getString(270)) && !StringUtil.isEmpty(model.getString(468)) && !StringUtil.isEmpty(model.getString(489))) {
            String imageUrl = model.getString(221);
            String title = model.getString(270);
            String message = model.getString(468);
            String actionUrl = model.getString(489);
            model.readValue(1931046991);
            model.readValue(-1652309045);
            preview = new PreviewPayload(imageUrl, title, message, actionUrl);
        } else {
            preview = null;
        }
        if (preview != null) {
            final PeekStateHolder holder = this.stateHolder;
            final MessengerPeekStateEventController peekStateController = this.peekStateController;
            Uri imageUri = UriUtil.parse(preview.imageUrl);
            ImagePrefetchController prefetcher = (ImagePrefetchController) ServiceLocator2.getInstance(2, 9105, holder.injector);
            ImageRequestSpec request = ImageRequestSpec.of(imageUri);
            // Medium priority for the disk prefetch request.
            request.priority = RequestPriority.MEDIUM;
            FutureCallbackUtil.addCallback(DataSourceFutures.toFuture(prefetcher.prefetchToDiskCache(request.build(), PeekStateHolder.CALLER_CONTEXT)), new PreviewFetchCallback(holder, preview, peekStateController), (ExecutorService) ServiceLocator2.getInstance(0, 8257, holder.injector));
            // Returns so that the no-preview handling below does not run.
            return;
        }

        final PeekStateHolder state = this.stateHolder;
        // Loading is cleared before the listener hears that no preview exists.
        state.isLoading = false;
        ((PreviewLoadListener) ServiceLocator2.getInstance(4, 33381, state.injector)).onLoaded(null);
        // Set even though no preview was produced. The failure path below leaves it unchanged.
        this.peekStateController.previewLoaded = true;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        final PeekStateHolder state = this.stateHolder;
        // Failure clears loading but does not mark the preview as loaded.
        state.isLoading = false;
        ((PreviewLoadListener) ServiceLocator2.getInstance(4, 33381, state.injector)).onLoadFailed(throwable.getMessage());
    }

    public PeekStateFetchCallback(PeekStateHolder stateHolder, MessengerPeekStateEventController peekStateController) {
        this.stateHolder = stateHolder;
        this.peekStateController = peekStateController;
    }
}
