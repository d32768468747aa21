/*
 * Tracks per-item subtitle state for feed edges in a concurrent map keyed by source id. Each
 * listener callback wraps its work in a small Runnable that holds this handler and passes it to
 * schedule. Depending on a gatekeeper, schedule either queues the task on the AppChoreographer
 * with an executor or runs it inline. onEdgesAdded creates entries; insert, move and remove update
 * their position; onDestroy clears the map.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClientFeedStateMetaDataHandler implements FeedStateListener, FeedStateSource {
    public static SingletonHolder singletonHolder;
    /**
     * Filled only by EdgesAddedRunnable, updated by the item runnables and emptied by
     * ClearStateRunnable. ConcurrentHashMap rejects null keys, so the runnables check the source
     * id first.
     */
    public final Map<String, FeedItemState> itemStates = new ConcurrentHashMap();
    public ScopedProvider2 scopedProvider;

    public ClientFeedStateMetaDataHandler(InjectorContext injectorLike) {
        this.scopedProvider = new ScopedProvider2(4, injectorLike);
    }

    public static final ClientFeedStateMetaDataHandler getInstance(InjectorContext injectorLike) {
        ClientFeedStateMetaDataHandler clientFeedStateMetaDataHandler;
        synchronized (ClientFeedStateMetaDataHandler.class) {
            singletonHolder = SingletonHolder.ensure(singletonHolder);
            try {
                if (singletonHolder.needsInstance(injectorLike)) {
                    singletonHolder.A00 = new ClientFeedStateMetaDataHandler((InjectorContext) singletonHolder.getInjector());
                }
                clientFeedStateMetaDataHandler = (ClientFeedStateMetaDataHandler) singletonHolder.A00;
            } finally {
                singletonHolder.release();
            }
        }
        return clientFeedStateMetaDataHandler;
    }

    // Runs the task on the choreographer when enabled, otherwise right away.
    private void schedule(String taskName, Runnable runnable) {
        // With the gatekeeper on, the task is queued at UI-idle high priority on the provider's
        // listening executor, so the caller returns before the map changes.
        if (((GatekeeperStore) ServiceLocator2.get(1, 41690, this.scopedProvider)).isEnabled(285336153035312L)) {
            ScopedProvider2 provider = this.scopedProvider;
            ((AppChoreographer) ServiceLocator2.get(3, 8456, provider)).scheduleTask(taskName, runnable, CommandPriority.APPLICATION_LOADED_UI_IDLE_HIGH_PRIORITY, (ListeningExecutorService) ServiceLocator2.get(2, 8269, provider));
            return;
        }
        runnable.run();
    }

    @Override
    public final void onDestroy() {
        schedule("feed_metadata_destroy", new ClearStateRunnable(this));
    }

    @Override
    public final void onEdgesAdded(List list) {
        schedule("feed_metadata_edges_added", new EdgesAddedRunnable(this, list));
    }

    @Override
    public final void onItemChanged(int i, Object obj, Object obj2, boolean z) {
    }

    @Override
    public final void onItemInserted(int i, Object obj, boolean z) {
        GraphQLFeedUnitEdge graphQLFeedUnitEdge = (GraphQLFeedUnitEdge) obj;
        // Work is skipped only for an eligible edge without a subtitle, because EdgesAddedRunnable
        // never creates a state for such an edge. Every other object is scheduled, and the
        // runnable ignores ids that are not in the map.
        if (!((graphQLFeedUnitEdge instanceof GraphQLFeedUnitEdge) && graphQLFeedUnitEdge.isEligible() && graphQLFeedUnitEdge.getSubtitle() == null)) {
            schedule("feed_metadata_item_inserted", new ItemInsertedRunnable(this, graphQLFeedUnitEdge, i));
        }
    }

    @Override
    public final void onItemMoved(int i, int i2, Object obj, boolean z) {
        GraphQLFeedUnitEdge graphQLFeedUnitEdge = (GraphQLFeedUnitEdge) obj;
        if (!((graphQLFeedUnitEdge instanceof GraphQLFeedUnitEdge) && graphQLFeedUnitEdge.isEligible() && graphQLFeedUnitEdge.getSubtitle() == null)) {
            // Passes i2, the destination index, so the stored position follows the item to where
            // it landed.
            schedule("feed_metadata_item_moved", new ItemMovedRunnable(this, graphQLFeedUnitEdge, i2));
        }
    }

    @Override
    public final void onItemRemoved(int i, Object obj, boolean z) {
        GraphQLFeedUnitEdge graphQLFeedUnitEdge = (GraphQLFeedUnitEdge) obj;
        if (!((graphQLFeedUnitEdge instanceof GraphQLFeedUnitEdge) && graphQLFeedUnitEdge.isEligible() && graphQLFeedUnitEdge.getSubtitle() == null)) {
            // No index is passed, because removal resets the position to -1.
            schedule("feed_metadata_item_removed", new ItemRemovedRunnable(this, graphQLFeedUnitEdge));
        }
    }

    @Override
    public final void onCacheHolderSet(FeedCacheHolder feedCacheHolder) {
    }
}
