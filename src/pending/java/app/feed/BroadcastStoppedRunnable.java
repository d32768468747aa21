/*
 * When run, replaces the live video status plugin's story with one whose broadcast status is
 * LIVE_STOPPED, using a service fetched from the plugin's service context at that moment.
 */
package app.feed;

import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLStory;

public final class BroadcastStoppedRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.video.inline.status.LiveVideoStatusPlugin$3";
    public final LiveVideoStatusPlugin plugin;

    public BroadcastStoppedRunnable(LiveVideoStatusPlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * Replaces the story with the result of setting LIVE_STOPPED status. When no story is set,
     * nothing changes.
     */
    @Override
    public final void run() {
        // Reads the story once into a local, so the null check and the update use the same
        // reference even if the field changes meanwhile.
        LiveVideoStatusPlugin plugin = this.plugin;
        GraphQLStory graphQLStory = plugin.story;
        if (graphQLStory != null) {
            plugin.story = BroadcastResult.updateStatus((BroadcastResult) ServiceLocator2.getService(2, 25474, plugin.serviceContext), graphQLStory, GraphQLVideoBroadcastStatus.LIVE_STOPPED, null);
        }
    }
}
