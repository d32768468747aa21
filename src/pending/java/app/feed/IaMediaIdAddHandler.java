/*
 * Database command that records a media attachment for an article. It prefetches the image if the
 * attachment is a photo. It then looks up the article id in a shared map to get a dedup key,
 * updates a feature store with the attachment, and inserts a story media row whose media id and
 * state depend on the attachment type. If no dedup key is found, nothing is written and a warning
 * is logged.
 */
package app.feed;

import android.net.Uri;

public final class IaMediaIdAddHandler extends FeedDbCommand {
    public IaMediaIdAddHandler(FeedHomeStoriesDbHandler feedHomeStoriesDbHandler, DbTaskParams dbTaskParams) {
        super(feedHomeStoriesDbHandler, dbTaskParams);
    }

    @Override
    public final String getTag() {
        return "ia_media_id_add";
    }

    @Override
    public final void execute() {
        FeedHomeStoriesDbHandler feedHomeStoriesDbHandler = this.handler;
        // The cast assumes the command was built with IaMediaIdAdd params; any other params type
        // throws ClassCastException.
        IaMediaIdAdd iaMediaIdAdd = (IaMediaIdAdd) this.store;
        boolean prefetched = false;
        // Only photos are prefetched; prefetched stays false for every other type, so those stored
        // states are 0.
        if (iaMediaIdAdd.attachmentType.equals("ATTACHMENT_PHOTO")) {
            prefetched = ((ImageFetcher2) ServiceLocator2.getInstance(4, 9105, feedHomeStoriesDbHandler.injector)).prefetchImage(Uri.parse(iaMediaIdAdd.uri));
        }
        CacheIdMap cacheIdMap = (CacheIdMap) ServiceLocator2.getInstance(5, 9131, feedHomeStoriesDbHandler.injector);
        String articleId = iaMediaIdAdd.articleId;
        String dedupKey;
        // The map is guarded by its owner's lock
        synchronized (cacheIdMap) {
            // An article id that is not in the map gives a null key, and a null key skips every
            // write below.
            if (!cacheIdMap.dedupKeysById.containsKey(articleId)) {
                dedupKey = null;
            } else {
                dedupKey = (String) cacheIdMap.dedupKeysById.get(articleId);
            }
        }
        // The feature store is updated before the type check, so even an unrecognized attachment
        // type reaches it before the method returns.
        if (dedupKey != null) {
            ((ClientFeatureStore) ServiceLocator2.getInstance(3, 17303, feedHomeStoriesDbHandler.injector)).updateMediaAttachment(dedupKey, iaMediaIdAdd.uri, iaMediaIdAdd.attachmentType, prefetched ? 1 : 0);
            HomeStoriesDbHandler homeStoriesDbHandler;
            String mediaId;
            String type;
            int state;
            // Photos use the URI as the media id and the prefetch result as the state; for
            // example, a successful prefetch stores 1.
            if (iaMediaIdAdd.attachmentType.equals("ATTACHMENT_PHOTO")) {
                homeStoriesDbHandler = (HomeStoriesDbHandler) ServiceLocator2.getInstance(1, 17108, feedHomeStoriesDbHandler.injector);
                mediaId = iaMediaIdAdd.uri;
                type = "ATTACHMENT_PHOTO";
                state = prefetched ? 1 : 0;
            } else if (iaMediaIdAdd.attachmentType.equals("ATTACHMENT_VIDEO")) {
                homeStoriesDbHandler = (HomeStoriesDbHandler) ServiceLocator2.getInstance(1, 17108, feedHomeStoriesDbHandler.injector);
                mediaId = iaMediaIdAdd.uri;
                type = "ATTACHMENT_VIDEO";
                state = 0;
            } else if (!iaMediaIdAdd.attachmentType.equals("ATTACHMENT_TEXT")) {
                return;
            } else {
                homeStoriesDbHandler = (HomeStoriesDbHandler) ServiceLocator2.getInstance(1, 17108, feedHomeStoriesDbHandler.injector);
                // Text uses the article id, not the URI, as the media id.
                mediaId = iaMediaIdAdd.articleId;
                type = "ATTACHMENT_TEXT";
                state = 0;
            }
            // Insert failures are logged and swallowed, so the feature store update above is not
            // undone.
            try {
                HomeStoriesDbHandler.insertStoryMedia(homeStoriesDbHandler, dedupKey, mediaId, type, state);
            } catch (Exception e) {
                Logger2.error("DbFeedHomeStoriesHandler", "exception", e);
            }
        } else {
            Logger2.warn("FeedDbMutationService", "DedupKey not found for article ID: %s", iaMediaIdAdd.articleId);
        }
    }
}
