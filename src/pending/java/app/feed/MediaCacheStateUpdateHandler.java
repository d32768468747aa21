/*
 * Database command that writes a new state for one media item under a cache id. It writes first to
 * a feature store and then to the media cache table, and handles a full database apart from other
 * SQLite errors.
 */
package app.feed;

import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;

public final class MediaCacheStateUpdateHandler extends FeedDbCommand {
    public MediaCacheStateUpdateHandler(FeedHomeStoriesDbHandler feedHomeStoriesDbHandler, DbTaskParams dbTaskParams) {
        super(feedHomeStoriesDbHandler, dbTaskParams);
    }

    @Override
    public final String getTag() {
        return "media_cache_state_update";
    }

    @Override
    public final void execute() {
        FeedHomeStoriesDbHandler feedHomeStoriesDbHandler = this.handler;
        MediaCacheStateUpdate mediaCacheStateUpdate = (MediaCacheStateUpdate) this.store;
        ((ClientFeatureStore) ServiceLocator2.getInstance(3, 17303, feedHomeStoriesDbHandler.injector)).updateMediaState(mediaCacheStateUpdate.cacheId, mediaCacheStateUpdate.mediaId, mediaCacheStateUpdate.state);
        HomeStoriesDbHandler homeStoriesDbHandler = (HomeStoriesDbHandler) ServiceLocator2.getInstance(1, 17108, feedHomeStoriesDbHandler.injector);
        String mediaId = mediaCacheStateUpdate.mediaId;
        String cacheId = mediaCacheStateUpdate.cacheId;
        int state = mediaCacheStateUpdate.state;
        // The order of the catches matters: SQLiteFullException extends SQLiteException, so it
        // must be caught first to reach the full-database handler.
        try {
            ((MediaCacheDb) ServiceLocator2.getInstance(7, 17109, homeStoriesDbHandler.injector)).updateMediaCacheState(mediaId, cacheId, state);
        } catch (SQLiteFullException e) {
            // A full database goes to the handler's recovery routine and is neither reported nor
            // logged here.
            HomeStoriesDbHandler.handleDatabaseFull(homeStoriesDbHandler);
        } catch (SQLiteException e) {
            ((ErrorReporter3) ServiceLocator2.getInstance(17, 8970, homeStoriesDbHandler.injector)).report(e);
            // Other SQLite errors are both reported and logged; exceptions that are not SQLite
            // exceptions are not caught and pass to the caller.
            Logger2.error("DbFeedHomeStoriesHandler", "Update operation failed!", e);
        }
    }
}
