/*
 * Ends the shared reaction loading state whether the fetch succeeds or fails. On success it also
 * rebuilds the reaction order from ReactionsDataSource and stores it in the ordering store's
 * orderedReactions holder.
 */
package app.feed;

/**
 * This callback is called after reactions have been fetched from the server.
 * <p>
 * The reactions order is updated if the fetch succeeds.
 */
public final class ReactionsFetchCallback implements ResultCallback {
    public final ReactionAssetsComponent owner;

    public ReactionsFetchCallback(ReactionAssetsComponent owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(final Object result) {
        ((ReactionLoadingState) ServiceLocator2.getService(6, 17381,
                owner.injector))
                .finishLoading();
        // The order is rebuilt after finishLoading, using the ordering store's own injector to
        // find the data source.
        final ReactionsOrderingStore store = (ReactionsOrderingStore) ServiceLocator2.getService(1, 25461,
                owner.injector);
        store.orderedReactions.set(ReactionsOrderingStore.buildOrderedReactions(store,
                (ReactionsDataSource) ServiceLocator2.getService(0, 25397, store.injector)));
    }

    @Override
    public final void onFailure(final Throwable error) {
        // On failure the previous ordering is left unchanged; only the loading state is ended.
        Logger2.error(ReactionAssetsComponent.logTag,
                "Failed to fetch reactions from the server - ", error);
        ((ReactionLoadingState) ServiceLocator2.getService(6, 17381,
                owner.injector))
                .finishLoading();
    }
}
