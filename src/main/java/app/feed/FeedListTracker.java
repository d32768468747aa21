/*
 * Reports feed-list view events through a dispatcher fetched from the injector once, at
 * construction. Both log methods do nothing unless the ComponentKey is non-null and hasValue() is
 * true. Each then builds an ActionParams from a list name and a flag that AttachmentChecker2
 * computes over the story's tracking nodes, and dispatches it together with the key.
 */
package app.feed;

/**
 * Logs views of feed lists.
 */
public final class FeedListTracker {
    public final ActionDispatcher4 logger;

    public FeedListTracker(InjectorContext injectorLike) {
        this.logger = ActionDispatcher4.getInstance(injectorLike);
    }

    public final void logFeedListView(StoryHolder fetusInterface, FeedType4 feedType4, ComponentKey analyticsParams) {
        if (analyticsParams != null && analyticsParams.hasValue()) {
            boolean z;
            String feedName;
            // only the native newsfeed type has a known list name
            if (feedType4.ordinal() != 28) {
                feedName = "unknown";
            } else {
                feedName = "native_newsfeed";
            }
            // Every enum value other than ordinal 28 is written into the key under feed_list_name
            // as its toString(), so the actual type is still recorded even though the list name is
            // "unknown".
            if (feedName.equals("unknown")) {
                analyticsParams.putString("feed_list_name", feedType4.toString());
            }
            if (AttachmentChecker2.check(ActionTracker.getTrackingNodes(fetusInterface))) {
                z = true;
            } else {
                z = false;
            }
            ActionParams analyticsParams2 = new ActionParams(feedName, null, null, z, null);
            this.logger.dispatch(analyticsParams, analyticsParams2);
        }
    }

    public final void logFeedListViewByName(StoryHolder fetusInterface, String feedType4, ComponentKey analyticsParams) {
        if (analyticsParams != null && analyticsParams.hasValue()) {
            // The caller's string is used as the list name as is, with no mapping and no
            // feed_list_name entry.
            ActionParams analyticsParams2 = new ActionParams(feedType4, null, null, AttachmentChecker2.check(ActionTracker.getTrackingNodes(fetusInterface)), null);
            this.logger.dispatch(analyticsParams, analyticsParams2);
        }
    }
}
