/*
 * Marks a home-stories edge as seen at the current time, both in its stored edge data and in the
 * in-memory FeedbackCache. getInstance lazily builds one shared handler from the application
 * injector, using double-checked locking on a volatile field. setViewportTimestamp reads the clock
 * once. When the edge exists and its source id matches, it rewrites the edge's serialized data
 * with that seen time. It then records the same time in the FeedbackCache stats for the dedup key.
 */
package app.feed;

import android.content.ContentValues;

import com.facebook.api.feedtype.FeedType;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

public final class FeedHomeStoriesDbHandler {
    public static volatile FeedHomeStoriesDbHandler instance;
    public final Object lock = new Object();
    public ScopedProvider2 injector;

    public static final FeedHomeStoriesDbHandler getInstance(InjectorContext injector) {
        // This read takes no lock; because the field is volatile, an already published instance is
        // seen without taking the class lock.
        if (instance == null) {
            synchronized (FeedHomeStoriesDbHandler.class) {
                InitGuard begin = InitGuard.begin(instance, injector);
                // A null guard skips construction; after a non-null guard, end runs in finally
                // even if construction throws.
                if (begin != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        instance = new FeedHomeStoriesDbHandler(applicationInjector);
                    } finally {
                        begin.end();
                    }
                }
            }
        }
        return instance;
    }

    public FeedHomeStoriesDbHandler(InjectorContext injector) {
        this.injector = new ScopedProvider2(16, injector);
    }

    public static void setViewportTimestamp(FeedHomeStoriesDbHandler feedHomeStoriesDbHandler, String dedupKey) {
        // The timestamp is taken once, so the database row and the cache record the same seen
        // time.
        long now = ((MillisClock)ServiceLocator2.get(10, 26049, feedHomeStoriesDbHandler.injector)).now();
        HomeStoriesDbHandler homeStoriesDbHandler = (HomeStoriesDbHandler)ServiceLocator2.get(1, 17108, feedHomeStoriesDbHandler.injector);
        GraphQLFeedUnitEdge feedUnitEdge = homeStoriesDbHandler.getFeedUnitEdge(FeedType.HOME_STORIES, dedupKey);
        // A missing edge, or one whose source id differs from dedupKey, is only logged; the cache
        // update below still runs.
        if (feedUnitEdge == null || !StringUtil.equalsNullSafe(feedUnitEdge.getSourceId(), dedupKey)) {
            Logger2.info("DbFeedHomeStoriesHandler", "ClientFeedUnitEdge: %s does not exists in home_story db when invoking {setViewportTimestamp}.");
        } else {
            FeedEdgeSerializer feedEdgeSerializer = (FeedEdgeSerializer) ServiceLocator2.getUnscoped(9136, homeStoriesDbHandler.injector);
            SqlWhereClause whereClause = SqlFieldCondition.toWhereClause(HomeStoriesColumns.STORY_ID.equalTo(dedupKey));
            ContentValues contentValues = new ContentValues();
            String columnName = HomeStoriesColumns.EDGE_DATA.toString();
            FeedStoryBuilder encoder = FeedStoryEncoder.builderFrom(feedUnitEdge.buildVpvLogData());
            // The encoder is rebuilt from the edge's existing log data with only seenTime
            // overridden, then reserialized into EDGE_DATA for rows whose STORY_ID equals
            // dedupKey.
            encoder.seenTime = now;
            contentValues.put(columnName, feedEdgeSerializer.serialize(feedUnitEdge, new FeedStoryEncoder(encoder)));
            FeedDbConnection feedDbConnection = homeStoriesDbHandler.database;
            String selection = whereClause.getSelection();
            String[] selectionArgs = whereClause.getSelectionArgs();
            feedDbConnection.getWritableDatabase().update("home_stories", contentValues, selection, selectionArgs);
        }
        FeedbackCache feedbackCache = (FeedbackCache) ServiceLocator2.get(7, 17328, feedHomeStoriesDbHandler.injector);
        synchronized (feedbackCache) {
            if (dedupKey == null) {
                Logger2.warn(FeedbackCache.TAG, "Invalid input given to updateDedupKeySeenOUtsideFeedMapping");
            } else if (feedbackCache.statsByKey.get(dedupKey) == null) {
                FeedbackCache.putStats(feedbackCache, dedupKey, new FeedbackStats(now));
            } else {
                ((FeedbackStats) feedbackCache.statsByKey.get(dedupKey)).seenTime = now;
            }
        }
    }
}
