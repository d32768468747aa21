/*
 * Tells every registered listener that one session's optimistic story is waiting for a server
 * refresh; StoryMemoryCache.putModel dispatches it. It looks up the session's model, picks a
 * reason string from the camera post types of its buckets, copies the listener set under that
 * set's lock, logs a notify event, and calls onPtrAfterOptimisticUpdate on each copied listener.
 * The tracer section is closed in finally, so an exception from a listener or from the logger
 * still ends it.
 */
package app.feed;

import com.facebook.audience.snacks.model.StoryUploadOptimisticModel;
import com.facebook.composer.publish.api.model.OptimisticBucketData;
import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class StoryCacheNotifyTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.audience.snacks.optimistic.cache.StoryMemoryCache$3";
    public final StoryMemoryCache cache;
    public final String sessionId;

    public StoryCacheNotifyTask(StoryMemoryCache cache, String sessionId) {
        this.cache = cache;
        this.sessionId = sessionId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Tracer.beginSection("StoryMemoryCache.Runnable2.run");
        try {
            // Default reason, kept when the model is gone or no bucket matches.
            String reason = "optimistic_update";
            StoryUploadOptimisticModel model = this.cache.getModel(this.sessionId);
            if (model != null) {
                Iterator iterator = model.bucketData.iterator();
                while (iterator.hasNext()) {
                    OptimisticBucketData data = (OptimisticBucketData) iterator.next();
                    // The first bucket with any of these five post types switches the reason and
                    // stops the scan; a PAGE_STORY bucket anywhere in the list yields
                    // ptr_after_optimistic.
                    if (data.getCameraPostType() == GraphQLCameraPostTypesEnum.BIRTHDAY_STORY
                            || data.getCameraPostType() == GraphQLCameraPostTypesEnum.SELF_BIRTHDAY_STORY
                            || data.getCameraPostType() == GraphQLCameraPostTypesEnum.CHANNEL_BUCKET
                            || data.getCameraPostType() == GraphQLCameraPostTypesEnum.PAGE_STORY
                            || data.getCameraPostType() == GraphQLCameraPostTypesEnum.TOPIC_STORY) {
                        reason = "ptr_after_optimistic";
                        break;
                    }
                }
            }
            StoryMemoryCache memoryCache = this.cache;
            Set<OptimisticUpdateListener> listenersCopy;
            // Iterating a copy keeps the lock out of the callbacks and lets listeners add or
            // remove themselves without a ConcurrentModificationException.
            synchronized (memoryCache.listeners) {
                listenersCopy = new HashSet<>(memoryCache.listeners);
            }
            listenersCopy.toString();
            AnalyticsLogger8 logger = (AnalyticsLogger8) ServiceLocator2.getService(2, 8790, this.cache.injector);
            String id = this.sessionId;
            StringBuilder builder = new StringBuilder().append("{listeners: ").append(listenersCopy.toString())
                    .append(", isStoryTrayVisible: ");
            // Only takes the tray state's lock; the visibility itself is logged as null.
            synchronized ((StoryTrayState) this.cache.trayStateProvider.get()) {
            }
            logger.logEvent(id, "StoryMemoryCache", "story_cache_notify_server_update",
                    builder.append((Object) null).append("}").toString());
            // Each listener gets the ptr callback, with the chosen reason as its first argument.
            for (OptimisticUpdateListener listener : listenersCopy) {
                listener.onPtrAfterOptimisticUpdate(reason, this.sessionId);
            }
        } finally {
            Tracer.endSection();
        }
    }
}
