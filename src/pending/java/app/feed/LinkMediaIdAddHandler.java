/*
 * Database command that attaches link media to a cached story. It resolves the cache id to a dedup
 * key, records the attachment and its position in a feature store, then inserts a story media row
 * with state 0.
 */
package app.feed;

public final class LinkMediaIdAddHandler extends FeedDbCommand {
    public LinkMediaIdAddHandler(FeedHomeStoriesDbHandler feedHomeStoriesDbHandler, DbTaskParams dbTaskParams) {
        super(feedHomeStoriesDbHandler, dbTaskParams);
    }

    @Override
    public final String getTag() {
        return "link_media_id_add";
    }

    @Override
    public final void execute() {
        FeedHomeStoriesDbHandler feedHomeStoriesDbHandler = this.handler;
        LinkMediaIdAdd linkMediaIdAdd = (LinkMediaIdAdd) this.store;
        String dedupKey = ((DedupKeyLookup) ServiceLocator2.getInstance(6, 9133, feedHomeStoriesDbHandler.injector)).getDedupKey(linkMediaIdAdd.cacheId);
        // A missing dedup key stops the command before any write, leaving both stores unchanged.
        if (dedupKey == null) {
            Logger2.warn("FeedDbMutationService", "DedupKey not found for cache Id: %s", linkMediaIdAdd.cacheId);
            return;
        }
        ((ClientFeatureStore) ServiceLocator2.getInstance(3, 17303, feedHomeStoriesDbHandler.injector)).updateMediaAttachment(dedupKey, linkMediaIdAdd.mediaId, linkMediaIdAdd.attachmentType, linkMediaIdAdd.position);
        // The link position goes to the feature store but not to the story media row, which always
        // gets state 0.
        HomeStoriesDbHandler homeStoriesDbHandler = (HomeStoriesDbHandler) ServiceLocator2.getInstance(1, 17108, feedHomeStoriesDbHandler.injector);
        String mediaId = linkMediaIdAdd.mediaId;
        String attachmentType = linkMediaIdAdd.attachmentType;
        // Insert errors are logged and not rethrown, so the feature store change made just above
        // stays in place.
        try {
            HomeStoriesDbHandler.insertStoryMedia(homeStoriesDbHandler, dedupKey, mediaId, attachmentType, 0);
        } catch (Exception e) {
            Logger2.error("DbFeedHomeStoriesHandler", "exception", e);
        }
    }
}
