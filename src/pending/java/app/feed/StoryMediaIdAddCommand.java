/*
 * Records that a photo or video belongs to a story. It resolves the cache id to a dedup key and
 * stops when none is found, updates the ranking media signal unless the event came from cache, and
 * then stores a story media row through the database handler. Photos carry a prefetched flag taken
 * from the image cache check. Videos always store 0 and resolve the key again, falling back to a
 * distinct home_stories query by cache id whose result is cached in the lookup.
 */
package app.feed;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

public final class StoryMediaIdAddCommand extends FeedDbCommand {
    public StoryMediaIdAddCommand(final DbPlugin store, final DbTaskParams home) {
        super(store, home);
    }

    @Override
    public final void execute() {
        final DbPlugin panel = this.handler;
        final CacheKeyParams args = (CacheKeyParams)this.store;
        boolean prefetch = false;
        // Only photos are checked against the image cache; any other type keeps prefetch false.
        if (args.attachmentType.equals("PHOTO")) {
            prefetch = ((ImagePrefetchController)ServiceLocator2.get(4, 9105, panel.injector)).isImageCached(Uri.parse(args.mediaId));
        }
        // cacheId->dedupKey
        final String a = ((DedupKeyLookup)ServiceLocator2.get(6, 9133, panel.injector)).getDedupKey(args.cacheId);
        // Without a dedup key there is nothing to attach the media to, so neither the signal nor a
        // row is written.
        if (a == null) {
            Logger2.logDebug("FeedDbMutationService", "DedupKey not found for cache ID: %s", args.cacheId);
            return;
        }
        // Events from cache skip the media signal; the row insert below still runs.
        if (!args.isFromCache) {
            ((RankingSignalStore)ServiceLocator2.get(3, 17303, panel.injector)).updateMediaSignal(a, args.mediaId, args.attachmentType, (int)(prefetch ? 1 : 0));
        }
        if (args.attachmentType.equals("PHOTO")) {
            final HomeStoriesDbHandler dbHandler = (HomeStoriesDbHandler)ServiceLocator2.get(1, 17108, panel.injector);
            final String cacheId = args.cacheId;
            final String mediaId = args.mediaId;
            try {
                if (a == null) {
                    Logger2.logWarn("DbFeedHomeStoriesHandler", "No dedup key found for cache ID: ", cacheId);
                }
                else {
                    HomeStoriesDbHandler.insertStoryMedia(dbHandler, a, mediaId, "PHOTO", (int)(prefetch ? 1 : 0));
                }
            }
            catch (final IllegalArgumentException ex3) {}
            catch (final Exception ex) {
                Logger2.logError("DbFeedHomeStoriesHandler", "exception", ex);
            }
        }
        if (args.attachmentType.equals("VIDEO")) {
            final HomeStoriesDbHandler dbHandler2 = (HomeStoriesDbHandler)ServiceLocator2.get(1, 17108, panel.injector);
            final String cacheId2 = args.cacheId;
            final String mediaId2 = args.mediaId;
            try {
                String dedupKey = null;
                try {
                    // The fallback query runs only when this lookup returns null.
                    dedupKey = ((DedupKeyLookup)ServiceLocator2.get(9, 9133, dbHandler2.injector)).getDedupKey(cacheId2);
                    if (dedupKey == null) {
                        final SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
                        sqLiteQueryBuilder.setTables("home_stories");
                        sqLiteQueryBuilder.setDistinct(true);
                        final SqlWhereClause where = SqlFieldCondition.equalTo(HomeStoriesColumns.cacheId.columnName, cacheId2);
                        String found = null;
                        // Selects distinct storyId values for the cache id, and try-with-resources
                        // closes the cursor on every path.
                        try (Cursor query = sqLiteQueryBuilder.query(dbHandler2.database.getDatabase(), new String[] { HomeStoriesColumns.storyId.toString() }, where.getSelection(), where.getSelectionArgs(), null, null, null)) {
                            final int index = HomeStoriesColumns.storyId.getIndex(query);
                            if (query.moveToNext()) {
                                found = query.getString(index);
                                // A cache id mapped to two distinct story ids throws, and the
                                // outer catch logs it, so no media row is written.
                                if (query.moveToNext()) {
                                    throw new IllegalArgumentException("Multiple dedup keys found for cache id: " + cacheId2);
                                }
                            }
                        }
                        dedupKey = found;
                        // A found key is stored in the lookup so that later calls skip the query.
                        if (dedupKey != null) {
                            ((DedupKeyLookup)ServiceLocator2.get(9, 9133, dbHandler2.injector)).put(cacheId2, dedupKey);
                        }
                    }
                }
                catch (final SQLiteFullException ex2) {
                    HomeStoriesDbHandler.handleDatabaseFull(dbHandler2);
                }
                catch (final SQLiteException ex4) {
                    Logger2.logError("DbFeedHomeStoriesHandler", "Update/Insert operation failed!", ex4);
                    ((ErrorReporter3)ServiceLocator2.get(17, 8970, dbHandler2.injector)).report(ex4);
                }
                if (dedupKey == null) {
                    Logger2.logWarn("DbFeedHomeStoriesHandler", "No dedup key found for cache ID: ", cacheId2);
                    return;
                }
                // Video rows are always stored with prefetched 0.
                HomeStoriesDbHandler.insertStoryMedia(dbHandler2, dedupKey, mediaId2, "VIDEO", 0);
            }
            catch (final Exception ex5) {
                Logger2.logError("DbFeedHomeStoriesHandler", "exception", ex5);
            }
        }
    }

    @Override
    public final String getTag() {
        return "story_media_id_add";
    }
}
