/*
 * Database command that updates the state of link media for one cache id. It writes first to a
 * feature store and then to the media cache table, which it reaches through the home-stories
 * handler's injector.
 */
package app.feed;

public final class LinkMediaIdsUpdateHandler extends FeedDbCommand {
    public LinkMediaIdsUpdateHandler(FeedHomeStoriesDbHandler feedHomeStoriesDbHandler, DbTaskParams dbTaskParams) {
        super(feedHomeStoriesDbHandler, dbTaskParams);
    }

    @Override
    public final String getTag() {
        return "link_media_ids_update";
    }

    @Override
    public final void execute() {
        FeedHomeStoriesDbHandler feedHomeStoriesDbHandler = this.handler;
        // The cast expects LinkMediaIdsUpdate params; the media id read from them is always the
        // fixed link constant set in that class.
        LinkMediaIdsUpdate linkMediaIdsUpdate = (LinkMediaIdsUpdate) this.store;
        ((ClientFeatureStore) ServiceLocator2.getInstance(3, 17303, feedHomeStoriesDbHandler.injector)).updateMediaState(linkMediaIdsUpdate.mediaId, linkMediaIdsUpdate.cacheId, linkMediaIdsUpdate.state);
        HomeStoriesDbHandler homeStoriesDbHandler = (HomeStoriesDbHandler) ServiceLocator2.getInstance(1, 17108, feedHomeStoriesDbHandler.injector);
        String cacheId = linkMediaIdsUpdate.cacheId;
        String mediaId = linkMediaIdsUpdate.mediaId;
        int state = linkMediaIdsUpdate.state;
        // Any exception from the cache table update is logged and dropped; the feature store
        // update has already happened by then and is not undone.
        try {
            ((MediaCacheDb) ServiceLocator2.getInstance(7, 17109, homeStoriesDbHandler.injector)).updateMediaCacheState(cacheId, mediaId, state);
        } catch (Exception e) {
            Logger2.error("DbFeedHomeStoriesHandler", "exception", e);
        }
    }
}
