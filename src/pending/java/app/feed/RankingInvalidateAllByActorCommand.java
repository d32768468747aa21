/*
 * Invalidates the stored home stories of one actor. It looks up the actor's dedup keys in the link
 * store and returns early when the actor id or the key set is empty. It then loads HOME_STORIES
 * feed units restricted to those keys and rewrites the feed unit blob of each unit whose actor id
 * matches, setting the new invalidated state. Finally every dedup key is marked invalidated in the
 * link store, whether or not a row was updated.
 */
package app.feed;

import android.content.ContentValues;

import com.facebook.api.feedtype.FeedType;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Set;

public final class RankingInvalidateAllByActorCommand extends FeedDbCommand {
    public RankingInvalidateAllByActorCommand(final DbPlugin store, final DbTaskParams home) {
        super(store, home);
    }

    @Override
    public final void execute() {
        final DbPlugin panel = this.handler;
        final ActorInvalidationArgs args = (ActorInvalidationArgs)this.store;
        final String actorId = args.actorId;
        // An empty actor id changes nothing.
        if (StringUtil.isEmpty(actorId)) {
            return;
        }
        final HomeStoriesDbHandler dbHandler = (HomeStoriesDbHandler) ServiceLocator2.get(1, 17108, panel.injector);
        final Set dedupKeysByActor;
        if (!StringUtil.isEmpty(actorId)) {
            dedupKeysByActor = (Set) ((FeedStoryLinkStore) ServiceLocator2.get(19, 17300, dbHandler.injector)).dedupKeysByActor.get(actorId);
        } else {
            dedupKeysByActor = null;
        }
        // An actor with no known dedup keys causes no database or link store change.
        if (ListUtils.isEmpty(dedupKeysByActor)) {
            return;
        }
        final HomeStoriesDbHandler dbHandler2 = (HomeStoriesDbHandler) ServiceLocator2.get(1, 17108, panel.injector);
        final int invalidationState = args.invalidationState;
        if (!StringUtil.isEmpty(actorId)) {
            // The key set is looked up again; if it is now null or empty, b becomes true and every
            // HOME_STORIES unit is loaded instead of a filtered set.
            final Set otherwise = (Set) ((FeedStoryLinkStore) ServiceLocator2.get(19, 17300, dbHandler2.injector)).dedupKeysByActor.get(actorId);
            boolean b;
            if (otherwise != null && !otherwise.isEmpty()) {
                b = false;
            }
            else {
                Logger2.logWarn("DbFeedHomeStoriesHandler", "StoryFollowStateStore does not have dedup keys on actorId %s.", actorId);
                b = true;
            }
            final FeedEdgeSerializer feedEdgeSerializer = (FeedEdgeSerializer) ServiceLocator2.getSingleton(9136, dbHandler2.injector);
            final FeedType feedType = FeedType.HOME_STORIES;
            final FeedEdgeQuery feedEdgeQuery = new FeedEdgeQuery(feedType);
            final FeedEdgeQueryParams feedEdgeQueryParams = new FeedEdgeQueryParams(feedEdgeQuery);
            ImmutableList feedUnits;
            if (b) {
                feedUnits = dbHandler2.loadFeedUnits(feedEdgeQueryParams);
            }
            else {
                final SqlQueryBuilder sqlQueryBuilder = new SqlQueryBuilder();
                sqlQueryBuilder.add(HomeStoriesColumns.feedType.eq(feedType.toString()));
                // The storyId column holds dedup keys, so this IN condition limits the load to the
                // actor's stories.
                sqlQueryBuilder.add(SqlFieldCondition.inSet(HomeStoriesColumns.storyId.toString(), otherwise));
                feedUnits = HomeStoriesDbHandler.loadFeedUnitsInternal(dbHandler2, sqlQueryBuilder.getSelection(), sqlQueryBuilder.getSelectionArgs(), null, null).feedUnits;
            }
            for (int size = feedUnits.size(), i = 0; i < size; ++i) {
                final GraphQLFeedUnitEdge clientFeedUnitEdge = (GraphQLFeedUnitEdge)feedUnits.get(i);
                // Only units whose actor id equals the argument are rewritten, which is the sole
                // restriction when the unfiltered load was taken.
                if (StringUtil.areEqual(actorId, clientFeedUnitEdge.getActorId())) {
                    // The row is selected by the edge key of the loaded unit in the storyId
                    // column.
                    final SqlWhereClause where7 = SqlFieldCondition.of(HomeStoriesColumns.storyId.eq(EdgeKeys.getEdgeKey(clientFeedUnitEdge)));
                    final ContentValues contentValues = new ContentValues();
                    final String feedUnitBlob = HomeStoriesColumns.feedUnitBlob.toString();
                    // The builder starts from the unit's existing log data, so only the
                    // invalidated state changes before the blob is re-encoded.
                    final FeedStoryBuilder clientFeedUnitEdgeBuilder = FeedStoryEncoder.of(clientFeedUnitEdge.buildVpvLogData());
                    clientFeedUnitEdgeBuilder.invalidatedState = invalidationState;
                    contentValues.put(feedUnitBlob, feedEdgeSerializer.encode(clientFeedUnitEdge, new FeedStoryEncoder(clientFeedUnitEdgeBuilder)));
                    final DatabaseSupplier database = dbHandler2.database;
                    final String selection = where7.getSelection();
                    final String[] selectionArgs = where7.getSelectionArgs();
                    database.getDatabase().update("home_stories", contentValues, selection, selectionArgs);
                }
            }
        }
        // Every dedup key from the first lookup is marked, including keys whose row was not found
        // or not matched.
        final Iterator iterator = dedupKeysByActor.iterator();
        while (iterator.hasNext()) {
            ((FeedStoryLinkStore) ServiceLocator2.get(9, 17300, panel.injector)).markInvalidated((String) iterator.next(), args.invalidationState);
        }
    }

    @Override
    public final String getTag() {
        return "ranking_invalidate_all_by_actor";
    }
}
