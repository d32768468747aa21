/*
 * Handles a tap on one poll option. Before results exist, the tap votes for that option and logs a
 * poll_item_clicked event with its index and the sticker, video and ad ids. Once results exist,
 * the tap instead posts a DenyVerdict on the plugin's event bus for supported player types.
 */
package app.feed;

import android.view.View;

import com.facebook.feed.video.inline.polling.VideoAdsPollPlugin;

public final class PollItemClickListener implements View.OnClickListener {

    /**
     * Position of the option this listener serves; it is both the vote choice and the logged
     * poll_item_index.
     */
    public final int itemIndex;
    public final VideoAdsPollPlugin plugin;
    public final PollResultsModel pollData;

    public PollItemClickListener(VideoAdsPollPlugin plugin, PollResultsModel pollData, int itemIndex) {
        this.plugin = plugin;
        this.pollData = pollData;
        this.itemIndex = itemIndex;
    }

    @Override
    public final void onClick(View view) {
        if (!pollData.hasResults) {
            // Voting flow
            VideoAdsPollPlugin.logEvent(plugin, MutationResult.VOTING_POLL_ITEM_CLICKED);
            VideoAdsPollPlugin.vote(plugin, itemIndex);
            StoryHolder feedUnit = MediaUtils.getStoryHolder(plugin.richVideoPlayerParams);
            AnalyticsEvent4 pollEvent = new AnalyticsEvent4("poll_item_clicked");
            pollEvent.putJson("tracking", ActionTracker.toJson(feedUnit));
            pollEvent.putInt("poll_item_index", itemIndex);
            pollEvent.putString("poll_sticker_id", VideoAdsPollPlugin.getPollStickerId(plugin));
            pollEvent.putString("video_id", VideoAdsPollPlugin.getVideoId(plugin));
            pollEvent.putString("ad_id", VideoAdsPollPlugin.getAdId(plugin));
            pollEvent.putString("pigeon_reserved_keyword_module", "video");
            // The shared holder is created lazily from the first resolved logger; later clicks
            // reuse that instance, so the logger resolved here only matters on the first call.
            AnalyticsLogger5 analyticsLogger = (AnalyticsLogger5) ServiceLocator2.resolve(0, 8195, plugin.pluginInjector);
            if (AnalyticsLoggerHolder2.instance == null) {
                AnalyticsLoggerHolder2.instance = new AnalyticsLoggerHolder2(analyticsLogger);
            }
            AnalyticsLoggerHolder2.instance.log(pollEvent);
        } else {
            // Post results flow
            if (plugin.eventBus != null) {
                VideoPlayer videoPlayer = plugin.richVideoPlayer;
                PlayerType playerType = null;
                if (videoPlayer != null) {
                    // A NullPointerException from getPlayerType is swallowed, leaving playerType
                    // null, and that null is what isSupportedPlayerType then receives.
                    try {
                        playerType = videoPlayer.getPlayerType();
                    } catch (NullPointerException e) {
                    }
                }
                if (InlineSoundToggleVideoListener.isSupportedPlayerType(playerType) && plugin.eventBus != null) {
                    plugin.eventBus.post(new DenyVerdict());
                }
            }
        }
    }
}
