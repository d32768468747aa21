/*
 * Keeps the optimistic model of a story upload for each session id until server stories show it
 * has landed, and notifies listeners of changes. putModel stores a model, starts fetches for its
 * media item ids, and dispatches either a StoryCacheNotifyTask or a CacheLoadTask. Later,
 * dedupeWithServerStories matches server story ids and statuses against each model and drops the
 * resolved ones. The model map is changed under the instance lock, while the listener set has its
 * own lock. Every removal path cancels the fetches for the removed model's media item ids.
 */
package app.feed;

import com.facebook.audience.snacks.model.StoryUploadOptimisticModel;
import com.facebook.graphql.enums.GraphQLDirectMessageThreadStatusEnum;
import com.facebook.graphql.enums.GraphQLOptimisticUploadState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class StoryMemoryCache implements UserDataClearable {
    public static volatile StoryMemoryCache instance;
    public ScopedProvider2 injector;
    /**
     * Supplies the StoryTrayState that StoryCacheNotifyTask locks on.
     */
    public final LazyProvider2 trayStateProvider;
    /**
     * ConcurrentHashMap rejects null keys, which is why getModel and putModel return early on a
     * null session id.
     */
    public final Map<String, StoryUploadOptimisticModel> modelsBySessionId = new ConcurrentHashMap();
    /**
     * Plain HashSet guarded by its own monitor; every access here and in StoryCacheNotifyTask
     * synchronizes on it.
     */
    public final Set<OptimisticUpdateListener> listeners = new HashSet();

    public StoryMemoryCache(InjectorContext injectorContext) {
        ScopedProvider2 provider = new ScopedProvider2(9, injectorContext);
        this.injector = provider;
        this.trayStateProvider = ProviderFactory.getProvider(25038, injectorContext);
    }

    /**
     * Builds the dedup log payload from, for each story, string field 435, a colon, the thread
     * status and a comma. Stories a and b give "a:<status>,b:<status>," with a trailing comma, and
     * an empty list gives an empty string.
     */
    public static String serializeDedupData(ImmutableList<GSTModelShape1S0000000> stories) {
        StringBuilder sb = new StringBuilder();
        Iterator<GSTModelShape1S0000000> iterator = stories.iterator();
        while (iterator.hasNext()) {
            GSTModelShape1S0000000 story = iterator.next();
            sb.append(story.getStringField(435));
            sb.append(":");
            sb.append(story.getThreadStatus());
            sb.append(",");
        }
        return sb.toString();
    }

    /**
     * Cancels the cache fetch for each media item id; checkNotNull throws on an item with no id,
     * which stops the loop before later items are cancelled.
     */
    private void cancelPendingIds(StoryUploadOptimisticModel model) {
        if (model.mediaItems.isEmpty()) {
            return;
        }
        Iterator<MediaItem3> iterator = model.mediaItems.iterator();
        while (iterator.hasNext()) {
            ((CacheWrapper) ServiceLocator2.getService(4, 8782, this.injector)).cancel(Preconditions.checkNotNull(iterator.next().getId()));
        }
    }

    /**
     * Dispatches a CacheLoadTask for the session; putModel and removeModel use it to announce
     * changes that are not waiting for a refresh.
     */
    public static final void postCacheUpdate(StoryMemoryCache cache, String sessionId) {
        ((ActionDispatcher3) ServiceLocator2.getService(0, 8229, cache.injector)).dispatch(new CacheLoadTask(cache, sessionId));
    }

    // True once the configured grace period after the upload time has passed and the id is in the given set.
    private boolean isRecentlyDeleted(long uploadTime, ImmutableSet<String> unsetIds, String id) {
        // The threshold is uploadTime plus the gatekeeper value converted from seconds to
        // milliseconds. With a value of 30 and uploadTime 1000, now 31000 returns false and now
        // 31001 checks the set. A null model timestamp arrives here as 0.
        if (((MillisClock) ServiceLocator2.getService(5, 26049, this.injector)).now() <= TimeUnit.MILLISECONDS.convert(((GatekeeperStore) ServiceLocator2.getService(3, 41690, this.injector)).getLong(565234876744768L), TimeUnit.SECONDS) + uploadTime) {
            return false;
        }
        return unsetIds.contains(id);
    }

    @Override
    public final synchronized void clearUserData() {
        // Cancels each model's media item fetches before dropping all models.
        Iterator<StoryUploadOptimisticModel> iterator = this.modelsBySessionId.values().iterator();
        while (iterator.hasNext()) {
            cancelPendingIds(iterator.next());
        }
        this.modelsBySessionId.clear();
    }

    public final synchronized void dedupeWithServerStories(ImmutableList<GSTModelShape1S0000000> stories) {
        // Collects ids (non-empty field 435) whose status is PUBLISHED; stories with a null or
        // empty id are left out of both sets.
        ImmutableSet.Builder<String> publishedBuilder = ImmutableSet.builder();
        Iterator<GSTModelShape1S0000000> storyIterator = stories.iterator();
        while (storyIterator.hasNext()) {
            GSTModelShape1S0000000 story = storyIterator.next();
            if (!Strings.isNullOrEmpty(story.getStringField(435)) && story.getThreadStatus() == GraphQLDirectMessageThreadStatusEnum.PUBLISHED) {
                publishedBuilder.add(story.getStringField(435));
            }
        }
        ImmutableSet<String> publishedIds = publishedBuilder.build();
        // Unset ids count as deleted only once the grace period checked by isRecentlyDeleted has
        // passed.
        ImmutableSet.Builder<String> unsetBuilder = ImmutableSet.builder();
        Iterator<GSTModelShape1S0000000> unsetIterator = stories.iterator();
        while (unsetIterator.hasNext()) {
            GSTModelShape1S0000000 story = unsetIterator.next();
            if (!Strings.isNullOrEmpty(story.getStringField(435)) && story.getThreadStatus() == GraphQLDirectMessageThreadStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                unsetBuilder.add(story.getStringField(435));
            }
        }
        ImmutableSet<String> unsetIds = unsetBuilder.build();
        // Removal goes through the entry iterator, which ConcurrentHashMap allows during
        // iteration.
        Iterator<Map.Entry<String, StoryUploadOptimisticModel>> entryIterator = this.modelsBySessionId.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry<String, StoryUploadOptimisticModel> entry = entryIterator.next();
            String key = entry.getKey();
            StoryUploadOptimisticModel value = entry.getValue();
            // Three cases are tried in order: models with media items, models whose state resolves
            // to waiting for a server refresh, and models with pending ids. A model that matches
            // none of them stays cached.
            if (!value.mediaItems.isEmpty()) {
                Iterator<MediaItem3> itemIterator = value.mediaItems.iterator();
                boolean allResolved = true;
                while (true) {
                    if (!itemIterator.hasNext()) {
                        break;
                    }
                    MediaItem3 item = itemIterator.next();
                    // Items with a null id are skipped; any other item blocks removal unless its
                    // id is published or has been unset past the grace period. With published {a}
                    // and unset {b}, items a and b resolve once the grace period has passed,
                    // logging server_story_deleted for b; before that, b breaks the loop.
                    if (item.getId() != null && !publishedIds.contains(item.getId())) {
                        Number number = value.timestamp;
                        if (!isRecentlyDeleted(number == null ? 0L : number.longValue(), unsetIds, item.getId())) {
                            allResolved = false;
                            break;
                        }
                        ((AnalyticsLogger8) ServiceLocator2.getService(2, 8790, this.injector)).logEvent(key, "StoryMemoryCache", "server_story_deleted", item.getId());
                    }
                }
                // A resolved model is removed first, then its fetches are cancelled, deferred
                // deletes are scheduled, and rendering is logged with a fresh stack trace and the
                // serialized server list.
                if (allResolved) {
                    entryIterator.remove();
                    cancelPendingIds(value);
                    ((DeferredDeleteScheduler) ServiceLocator2.getService(6, 25040, this.injector)).scheduleDeferredDeletes(value);
                    ((ComposerAnalyticsLogger2) ServiceLocator2.getService(1, 25092, this.injector)).logServerContentRendered(key, "stories");
                    ((AnalyticsLogger8) ServiceLocator2.getService(2, 8790, this.injector)).logEvent(key, "StoryMemoryCache", "story_server_content_rendered_with_dedup", "{stack: `" + ExceptionFormatter.format(new DedupStackException()) + "', dedup_data: `" + serializeDedupData(stories) + "'}");
                } else {
                    ((AnalyticsLogger8) ServiceLocator2.getService(2, 8790, this.injector)).logEvent(key, "StoryMemoryCache", "published_story_missing_in_ptr", "{stack: `" + ExceptionFormatter.format(new DedupStackException()) + "', dedup_data: `" + serializeDedupData(stories) + "'}");
                }
            } else if (UploadStateResolver.resolve(value) == GraphQLOptimisticUploadState.PUBLISHED_AND_WAITING_FOR_SERVER_REFRESH) {
                // This model is dropped without checking server ids; its media item list is empty,
                // so cancelPendingIds returns at once.
                entryIterator.remove();
                cancelPendingIds(value);
                ((DeferredDeleteScheduler) ServiceLocator2.getService(6, 25040, this.injector)).scheduleDeferredDeletes(value);
                ((ComposerAnalyticsLogger2) ServiceLocator2.getService(1, 25092, this.injector)).logServerContentRendered(key, "stories");
                ((AnalyticsLogger8) ServiceLocator2.getService(2, 8790, this.injector)).logEvent(key, "StoryMemoryCache", "story_server_content_rendered", ExceptionFormatter.format(new DedupStackException()));
            } else if (!value.pendingIds.isEmpty()) {
                // Same rule as the media item case, applied to pending ids; an unresolved model is
                // kept and nothing is logged.
                boolean allResolved = true;
                for (String pendingId : value.pendingIds) {
                    if (publishedIds.contains(pendingId)) {
                        continue;
                    }
                    Number number = value.timestamp;
                    if (!isRecentlyDeleted(number == null ? 0L : number.longValue(), unsetIds, pendingId)) {
                        allResolved = false;
                        break;
                    }
                    ((AnalyticsLogger8) ServiceLocator2.getService(2, 8790, this.injector)).logEvent(key, "StoryMemoryCache", "server_story_deleted", pendingId);
                }
                if (allResolved) {
                    entryIterator.remove();
                    cancelPendingIds(value);
                    ((DeferredDeleteScheduler) ServiceLocator2.getService(6, 25040, this.injector)).scheduleDeferredDeletes(value);
                    ((ComposerAnalyticsLogger2) ServiceLocator2.getService(1, 25092, this.injector)).logServerContentRendered(key, "stories");
                    ((AnalyticsLogger8) ServiceLocator2.getService(2, 8790, this.injector)).logEvent(key, "StoryMemoryCache", "story_server_content_rendered_from_ptr", "{stack: `" + ExceptionFormatter.format(new DedupStackException()) + "', dedup_data: `" + serializeDedupData(stories) + "'}");
                }
            }
        }
    }

    /**
     * A null session id returns null instead of reaching the map, which would throw on a null key.
     */
    public final synchronized StoryUploadOptimisticModel getModel(String sessionId) {
        if (sessionId == null) {
            return null;
        }
        return this.modelsBySessionId.get(sessionId);
    }

    public final synchronized ImmutableList<StoryUploadOptimisticModel> getAllModels() {
        // Returns a snapshot copy, so later cache changes do not show through it.
        return ImmutableList.copyOf((Collection) this.modelsBySessionId.values());
    }

    /**
     * Collects the ids to ask the server about, only from models with publish params: media item
     * ids when there are media items, otherwise pending ids. Each contributing model logs one
     * event; reason ptr with one item x titled t logs "{query_reason: 'ptr', ids: [{x: 't'},]}".
     */
    public final synchronized ImmutableList<String> getServerPendingIds(String queryReason) {
        // No models means an empty list and no logging.
        if (this.modelsBySessionId.values().isEmpty()) {
            return ImmutableList.of();
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator<StoryUploadOptimisticModel> modelIterator = this.modelsBySessionId.values().iterator();
        while (modelIterator.hasNext()) {
            StoryUploadOptimisticModel model = modelIterator.next();
            if (model.publishParams != null) {
                if (!model.mediaItems.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("{query_reason: '");
                    sb.append(queryReason);
                    sb.append("', ids: [");
                    Iterator<MediaItem3> itemIterator = model.mediaItems.iterator();
                    while (itemIterator.hasNext()) {
                        MediaItem3 item = itemIterator.next();
                        sb.append("{");
                        // checkNotNull throws on an item without an id, aborting the whole call.
                        sb.append(Preconditions.checkNotNull(item.getId()));
                        sb.append(": '");
                        sb.append(item.getTitle());
                        sb.append("'},");
                        builder.add(Preconditions.checkNotNull(item.getId()));
                    }
                    sb.append("]}");
                    ((AnalyticsLogger8) ServiceLocator2.getService(2, 8790, this.injector)).logEvent(model.publishParams.sessionId, "StoryMemoryCache", "server_completed_or_masked_id_fetched", sb.toString());
                } else if (!model.pendingIds.isEmpty()) {
                    ((AnalyticsLogger8) ServiceLocator2.getService(2, 8790, this.injector)).logEvent(model.publishParams.sessionId, "StoryMemoryCache", "server_pending_ids_fetched", "{query_reason: '" + queryReason + "', ids: " + model.pendingIds.toString() + "}");
                    builder.addAll((Iterable) model.pendingIds);
                }
            }
        }
        return builder.build();
    }

    public final synchronized boolean isEmpty2() {
        return this.modelsBySessionId.isEmpty();
    }

    /**
     * Stores or replaces a session's model, then starts fetches and schedules a notification. The
     * put holds the instance lock; the follow-up work runs after the lock is released. A null
     * session id is ignored.
     */
    public final void putModel(String sessionId, StoryUploadOptimisticModel model) {
        if (sessionId == null) {
            return;
        }
        StoryUploadOptimisticModel previous;
        synchronized (this) {
            previous = this.modelsBySessionId.put(sessionId, model);
        }
        // An equal model replacing itself is logged as a duplicate and skips fetching and
        // notification; on a first put, previous is null, equals returns false and the work goes
        // ahead.
        if (model.equals(previous)) {
            ((AnalyticsLogger8) ServiceLocator2.getService(2, 8790, this.injector)).logEventSimple(sessionId, "StoryMemoryCache", "story_cache_duplicate_values");
            return;
        }
        if (!model.mediaItems.isEmpty()) {
            Iterator<MediaItem3> iterator = model.mediaItems.iterator();
            while (iterator.hasNext()) {
                MediaItem3 item = iterator.next();
                Preconditions.checkNotNull(item.getId());
                // Ids that the cache reports as already fetching are skipped; the others are
                // fetched on the executor with a callback bound to this model.
                if (!((CacheWrapper) ServiceLocator2.getService(4, 8782, this.injector)).isFetching(item.getId())) {
                    ((CacheWrapper) ServiceLocator2.getService(4, 8782, this.injector)).fetch(item.getId(), item, new CacheUpdateCallback(this, model), (ExecutorService) ServiceLocator2.getService(8, 8285, this.injector));
                }
            }
        }
        // A model waiting for a server refresh gets a StoryCacheNotifyTask, which calls each
        // listener's ptr callback; any other state gets a CacheLoadTask.
        if (UploadStateResolver.resolve(model) == GraphQLOptimisticUploadState.PUBLISHED_AND_WAITING_FOR_SERVER_REFRESH) {
            ((ActionDispatcher3) ServiceLocator2.getService(0, 8229, this.injector)).dispatch(new StoryCacheNotifyTask(this, sessionId));
        } else {
            postCacheUpdate(this, sessionId);
        }
    }

    /**
     * Registers a listener and replays every cached session to it: the ptr callback for models
     * waiting for a server refresh, the optimistic one otherwise. Returns false with no replay if
     * the listener was already present. The replay runs with the listener lock held, so a
     * StoryCacheNotifyTask waits to copy the set until the replay ends.
     */
    public final boolean addListener(OptimisticUpdateListener listener) {
        synchronized (this.listeners) {
            if (!this.listeners.add(listener)) {
                return false;
            }
            // The model map is read without the instance lock; ConcurrentHashMap iteration
            // tolerates concurrent puts and removals.
            for (Map.Entry<String, StoryUploadOptimisticModel> entry : this.modelsBySessionId.entrySet()) {
                entry.getKey();
                listener.toString();
                ((AnalyticsLogger8) ServiceLocator2.getService(2, 8790, this.injector)).logEvent(entry.getKey(), "StoryMemoryCache", "story_cache_notify_optimistic_update", "listener: " + listener.toString() + ", session id: " + entry.getKey());
                if (UploadStateResolver.resolve(entry.getValue()) == GraphQLOptimisticUploadState.PUBLISHED_AND_WAITING_FOR_SERVER_REFRESH) {
                    listener.onPtrAfterOptimisticUpdate("ptr_after_optimistic", entry.getKey());
                } else {
                    listener.onOptimisticUpdate("optimistic_update", entry.getKey());
                }
            }
            return true;
        }
    }

    public final void removeListener(OptimisticUpdateListener listener) {
        synchronized (this.listeners) {
            this.listeners.remove(listener);
        }
    }

    /**
     * Drops a session's model, cancels its fetches and posts a cache update; an unknown session id
     * changes nothing and posts nothing.
     */
    public final void removeModel(String sessionId) {
        StoryUploadOptimisticModel removed;
        synchronized (this) {
            removed = this.modelsBySessionId.remove(sessionId);
        }
        if (removed != null) {
            cancelPendingIds(removed);
            postCacheUpdate(this, sessionId);
        }
    }
}
