/*
 * Applies an invalidated state to one story in three places: the home_stories row's encoded feed
 * unit blob, the link store and the ranking signal store's client feature. The row is rewritten
 * only when the stored edge exists and its dedup key equals the given story id; otherwise a
 * warning is logged. The link store and signal store updates run in every case.
 */
package app.feed;

import android.content.ContentValues;

import com.facebook.api.feedtype.FeedType;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

/**
 * Marks a story as invalidated in the db.
 */
public final class StoryInvalidationCommand extends FeedDbCommand {

    public StoryInvalidationCommand(DbPlugin dbHandler, DbTaskParams args) {
        super(dbHandler, args);
    }

    @Override
    public final void execute() {
        DbPlugin dbHandler = this.handler;
        StoryInvalidationArgs taskArgs = (StoryInvalidationArgs) this.store;
        HomeStoriesDbHandler dbHandler2 = (HomeStoriesDbHandler) ServiceLocator2.get(1, 17108, dbHandler.injector);
        String str = taskArgs.storyId;
        int i = taskArgs.invalidatedState;
        // The story id doubles as the dedup key; a missing edge or a mismatched key leads to the
        // warning branch, and no row is written.
        GraphQLFeedUnitEdge clientFeedUnitEdge = dbHandler2.getFeedUnitEdge(FeedType.HOME_STORIES, str);
        if (clientFeedUnitEdge != null && StringUtil.areEqual(clientFeedUnitEdge.getDedupKey(), str)) {
            FeedEdgeSerializer feedEdgeSerializer = (FeedEdgeSerializer) ServiceLocator2.getSingleton(9136, dbHandler2.injector);
            SqlWhereClause where = SqlFieldCondition.of(HomeStoriesColumns.storyId.eq(str));
            ContentValues contentValues = new ContentValues();
            String feedUnitBlob = HomeStoriesColumns.feedUnitBlob.toString();
            // Rebuilt from the edge's existing log data so that only the invalidated state differs
            // in the re-encoded blob.
            FeedStoryBuilder clientFeedUnitEdgeBuilder = FeedStoryEncoder.of(clientFeedUnitEdge.buildVpvLogData());
            clientFeedUnitEdgeBuilder.invalidatedState = i;
            contentValues.put(feedUnitBlob, feedEdgeSerializer.encode(clientFeedUnitEdge, new FeedStoryEncoder(clientFeedUnitEdgeBuilder)));
            DatabaseSupplier database = dbHandler2.database;
            String selection = where.getSelection();
            String[] selectionArgs = where.getSelectionArgs();
            database.getDatabase().update("home_stories", contentValues, selection, selectionArgs);
        } else {
            String str2 = "DbFeedHomeStoriesHandler";
            Logger2.logWarn(str2, "ClientFeedUnitEdge: %s does not exists in home_story db when invoking {maybeSetStoryInvalidation}.", str);
        }
        ((FeedStoryLinkStore) ServiceLocator2.get(9, 17300, dbHandler.injector)).markInvalidated(taskArgs.storyId, taskArgs.invalidatedState);
        RankingSignalStore rankingSignalStore = (RankingSignalStore) ServiceLocator2.get(3, 17303, dbHandler.injector);
        String str3 = taskArgs.storyId;
        int i2 = taskArgs.invalidatedState;
        // Locking the store keeps the read, the compare and the write of the feature together
        // against other code that synchronizes on the same store.
        synchronized (rankingSignalStore) {
            ClientFeature feature = rankingSignalStore.getFeature(str3);
            if (feature != null) {
                // A refresh is flagged only on a real change; for example, 0 to 1 sets
                // needsRefresh, while 1 to 1 does not, and a missing feature is left untouched.
                if (feature.mIsInvalidated != i2) {
                    feature.needsRefresh = true;
                }
                feature.mIsInvalidated = i2;
            }
        }
    }

    @Override
    public final String getTag() {
        return "ranking_story_invalidation";
    }
}
