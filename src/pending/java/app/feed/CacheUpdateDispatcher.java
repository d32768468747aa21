/*
 * Routes cache invalidations to the stores that subscribed to the invalidated object's id. An
 * object's key is its "id" field, or its "cache_id" when there is no id, and only valid trees have
 * one. Subscriptions are held in a weak map keyed by store, so a store that is no longer
 * referenced drops out without being removed. getInstance builds one dispatcher per bound injector
 * scope, resolving the activity listener holder first so the constructor can register a destroy
 * listener on the current activity.
 */
package app.feed;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphservice.interfaces.Tree;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

public final class CacheUpdateDispatcher implements CacheListener2 {
    public static SingletonHolder instanceHolder;
    /**
     * Weak keys let stores be garbage-collected while they are still subscribed.
     */
    public final WeakHashMap<ClippingStore, CacheSubscription> subscriptions;
    public final GraphQLFetcher dataCacheInvalidator;
    public final ExecutorService executor;

    public CacheUpdateDispatcher(InjectorContext injector, ActivityListenerHolder fbActivityListeners) {
        this.dataCacheInvalidator = new GraphQLFetcher(injector);
        this.executor = ExecutorProvider.get(injector);
        this.subscriptions = new WeakHashMap<>();
        ActivityDestroyListener listener = new ActivityDestroyListener(this);
        FbFragmentActivity activity = fbActivityListeners.activity;
        // Without an activity, no destroy listener is registered.
        if (activity != null) {
            activity.addActivityListener(listener);
        }
    }

    /**
     * Returns null for models that are not trees, for invalid trees, and for trees that have
     * neither field.
     */
    public static String getCacheId(final GraphQLObject graphQLModel) {
        if (!(graphQLModel instanceof Tree)) {
            return null;
        }
        Tree tree = (Tree) graphQLModel;
        if (!tree.isValid()) {
            return null;
        }
        // Falls back to the cache id when the model has no id.
        String id = tree.getString("id");
        if (id == null) {
            id = tree.getString("cache_id");
        }
        if (id == null) {
            return null;
        }
        return id;
    }

    @Override
    public final void onCacheInvalidated(final Object o) {
        if (o instanceof GraphQLObject) {
            final String cacheId = getCacheId((GraphQLObject) o);
            if (cacheId != null) {
                for (final Map.Entry<ClippingStore, CacheSubscription> entry : this.subscriptions.entrySet()) {
                    final ClippingStore std = entry.getKey();
                    final CacheSubscription cacheSubscription = entry.getValue();
                    // Only stores whose subscription lists this id are touched. Each store's
                    // invalidations run inside one cache transaction, which is closed in finally
                    // even if an invalidate call throws.
                    if (cacheSubscription.ids.contains(cacheId)) {
                        std.getCache().beginTransaction();
                        try {
                            final Set<CacheTarget> targets = cacheSubscription.cacheTargets.getTargets(cacheId);
                            for (final CacheTarget cacheTarget : targets) {
                                // Each target passes its id and mode, narrowed to int, together
                                // with the new object and the store itself.
                                std.getCache().invalidate((int) cacheTarget.targetId, o, (int) cacheTarget.mode, std);
                            }
                        } finally {
                            std.getCache().endTransaction();
                        }
                    }
                }
            }

        }
    }

    /**
     * A class-level lock guards the shared holder. A new dispatcher is built only when the holder
     * reports the injector as bound, and the held instance is returned either way. release runs in
     * finally even when construction fails.
     */
    public static final CacheUpdateDispatcher getInstance(final InjectorContext injectorLike) {
        synchronized (CacheUpdateDispatcher.class) {
            CacheUpdateDispatcher.instanceHolder = SingletonHolder.ensure(CacheUpdateDispatcher.instanceHolder);
            try {
                if (CacheUpdateDispatcher.instanceHolder.isBound(injectorLike)) {
                    final InjectorContext injectorLike2 = (InjectorContext) CacheUpdateDispatcher.instanceHolder.get();
                    final SingletonHolder dispatcherHolder = CacheUpdateDispatcher.instanceHolder;
                    // The activity holder is a scoped singleton of its own and is resolved first.
                    ActivityListenerHolder activityListeners;
                    synchronized (ActivityListenerHolder.class) {
                        ActivityListenerHolder.instanceHolder = SingletonHolder.ensure(ActivityListenerHolder.instanceHolder);
                        try {
                            if (ActivityListenerHolder.instanceHolder.isBound(injectorLike2)) {
                                final InjectorContext injectorLike3 = (InjectorContext) ActivityListenerHolder.instanceHolder.get();
                                ActivityListenerHolder.instanceHolder.instance = new ActivityListenerHolder(ActivityResolver.get(injectorLike3));
                            }
                            activityListeners = (ActivityListenerHolder) ActivityListenerHolder.instanceHolder.instance;
                        } finally {
                            ActivityListenerHolder.instanceHolder.release();
                        }
                    }
                    dispatcherHolder.A00 = new CacheUpdateDispatcher(injectorLike2, activityListeners);
                }
                return (CacheUpdateDispatcher) CacheUpdateDispatcher.instanceHolder.A00;
            } finally {
                CacheUpdateDispatcher.instanceHolder.release();
            }
        }
    }
}
