/*
 * Reacts to a changed feed unit. Stories are fetched again, and then live stories set the header's
 * live badge and are queued in pendingStories, while non-live stories are logged for the channel
 * surface. All the work sits inside one tracer section.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;

public final class ChannelFeedUnitListener implements FeedUnitChangedListener {
    public final ChannelFeedView rootView;

    public ChannelFeedUnitListener(ChannelFeedView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final void onFeedUnitChanged(FeedUnit feedUnit) {
        Tracer.start("ChannelFeedRootView.onFeedUnitChanged");
        try {
            // Units whose type name is not Story are ignored, though the tracer section still
            // opens and closes.
            if ("Story".equals(feedUnit.getTypeName())) {
                GraphQLStory story = (GraphQLStory) feedUnit;
                ((StoryFetcher) ServiceLocator2.get(6, 33460, this.rootView.injector)).fetch(story, true);
                if (((StoryCheck) ServiceLocator2.get(14, 17032, this.rootView.injector)).isLive(story)) {
                    this.rootView.lithoController.headerBadgeTextRes = R.string.channel_feed_header_live_badge;
                    // Live stories are queued here and are not logged by this listener.
                    this.rootView.pendingStories.add(story);
                } else {
                    ChannelStoryLogger.logStory((ChannelStoryLogger) ServiceLocator2.get(19, 24928, this.rootView.injector), story, FeedSurface.CHANNEL, Constants.STORY_LOG_SOURCE, -1L);
                }
            }
        } finally {
            // The finally block keeps start and stop paired even if the fetch or log call throws.
            Tracer.stop();
        }
    }
}
