/*
 * Rebuilds the full-screen player's parameters when its story is updated and reloads them into the
 * rich video player. It starts from the current params, keeps the layout mode's video params and
 * attaches the new story. When the video's broadcast status changes, it rebuilds the video params
 * for the new video, and an unsupported change aborts before the player is touched. A change to
 * LIVE also sets the aspect ratio from the live video size, logs the transition, and ends by
 * unmuting and playing. Two boolean extras record whether the status or the schedule changed, and
 * low latency is applied when enabled.
 */
package app.feed;

import com.facebook.feed.video.fullscreen.FeedFullScreenVideoPlayer;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GraphQLTypeTreeModel;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.player.RichVideoPlayer;
import com.google.common.base.Preconditions;

public final class FullScreenStoryUpdater implements StoryUpdateListener {
    public final FeedFullScreenVideoPlayer player;

    public FullScreenStoryUpdater(FeedFullScreenVideoPlayer feedFullScreenVideoPlayer) {
        this.player = feedFullScreenVideoPlayer;
    }

    @Override
    public final void onStoryUpdated(GraphQLStory storyUpdate) {
        FeedFullScreenVideoPlayer feedFullScreenVideoPlayer = this.player;
        // Nothing happens until the rich player exists, and null updates are ignored.
        if (feedFullScreenVideoPlayer.richVideoPlayer != null && storyUpdate != null) {
            // layoutMode is dereferenced below without further checks, so a missing one fails here
            // first with a NullPointerException.
            Preconditions.checkNotNull(feedFullScreenVideoPlayer.layoutMode);
            // Captured before story and playerParams are overwritten, so the schedule comparison
            // below still sees the old story.
            GraphQLStory currentStory = MediaUtils.getStory(feedFullScreenVideoPlayer.playerParams);
            GraphQLMedia newVideo = StoryAttachments.getVideoMedia(storyUpdate);
            PlayerParamsBuilder playerParamsBuilder = PlayerParamsBuilder.from(feedFullScreenVideoPlayer.playerParams);
            VideoPlayerParams videoPlayerParams = feedFullScreenVideoPlayer.layoutMode.mVideoPlayerParams;
            // The layout's own video params, when present, replace the ones copied from the
            // current params.
            if (videoPlayerParams != null) {
                playerParamsBuilder.videoPlayerParams = videoPlayerParams;
            }
            StoryHolder feedProps = StoryHolder.of(storyUpdate);
            playerParamsBuilder.putExtra("GraphQLStoryProps", feedProps);
            boolean z = false;
            boolean z2 = false;
            GraphQLVideoBroadcastStatus curStatus = null;
            if (newVideo != null) {
                // The old status comes from the video in the current params. Identical statuses
                // skip the rebuild, so the layout's params stay in place.
                GraphQLVideoBroadcastStatus oldStatus = feedFullScreenVideoPlayer.playerParams.video.getBroadcastStatus();
                GraphQLVideoBroadcastStatus newStatus = newVideo.getBroadcastStatus();
                curStatus = newStatus;
                if (oldStatus != newStatus) {
                    VideoPlayerParamsBuilder videoPlayerParamsBuilder = feedFullScreenVideoPlayer.paramsFactory.createBuilder(feedProps.chain(StoryAttachments.getMediaAttachment(storyUpdate)), newVideo).configure(true, false, feedFullScreenVideoPlayer.playerContext);
                    LayoutMode layoutMode = feedFullScreenVideoPlayer.layoutMode;
                    if (layoutMode != null) {
                        videoPlayerParamsBuilder.setLayoutState(layoutMode.getLayoutState());
                    }
                    playerParamsBuilder.videoPlayerParams = videoPlayerParamsBuilder.build();
                    // Returns before story, playerParams or the player change, so the rebuilt
                    // params are discarded for an unsupported transition.
                    if (!StatusChangeHelper.isSupportedChange(oldStatus, newStatus)) {
                        return;
                    }
                    z = true;
                    if (newStatus == GraphQLVideoBroadcastStatus.LIVE) {
                        // Going live restarts playback below
                        z2 = true;
                        StoryHolder unwrappedProps = FeedUnitUnwrapper.unwrap(feedProps);
                        // The aspect ratio is width over height: for example, 1280x720 gives about
                        // 1.78. Missing unwrapped props or a zero height leave it at 0.0, which
                        // also avoids dividing by zero.
                        double d = 0.0d;
                        if (unwrappedProps != null) {
                            VideoSize videoSize = ((LiveCountService) ServiceLocator2.getInstance(11, 26187, feedFullScreenVideoPlayer.injectionContext)).getVideoSize(unwrappedProps, 0.0f);
                            int i = videoSize.height;
                            if (videoSize.height != 0) {
                                d = ((double) videoSize.width) / ((double) i);
                            }
                        }
                        playerParamsBuilder.aspectRatio = d;
                        ((EventLogger4) ServiceLocator2.getInstance(39, 16712, feedFullScreenVideoPlayer.injectionContext)).log("transition_active", newVideo.getVideoId());
                    }
                }
                // videoDetails is refreshed for any non-null new video, whether or not its status
                // changed.
                feedFullScreenVideoPlayer.videoDetails = newVideo.getVideoDetails();
            }
            boolean z4 = false;
            // Schedules are compared only for a scheduled-live status. If either schedule is null,
            // the flag stays false.
            if (BroadcastHelper.isScheduledLive(curStatus)) {
                GraphQLTypeTreeModel oldSchedule = BroadcastHelper.getSchedule(currentStory);
                GraphQLTypeTreeModel newSchedule = BroadcastHelper.getSchedule(storyUpdate);
                // The flag turns true only when both schedules exist and their long field 57
                // values differ.
                if (!(oldSchedule == null || newSchedule == null || oldSchedule.getLongField(57) == newSchedule.getLongField(57))) {
                    z4 = true;
                }
            }
            // Both flags are set on every update that gets this far, so consumers see false rather
            // than a stale value from earlier params.
            playerParamsBuilder.putExtra("DidBroadcastStatusChangeKey", z);
            playerParamsBuilder.putExtra("DidScheduledLiveStartTimeChangeKey", z4);
            playerParamsBuilder.playerOrigin = FeedFullScreenVideoPlayer.PLAYER_ORIGIN;
            // The story and the built params are stored only after all extras are in place.
            feedFullScreenVideoPlayer.story = storyUpdate;
            feedFullScreenVideoPlayer.playerParams = playerParamsBuilder.build();
            // When low latency is enabled, the built params are swapped for the controller's
            // version before they are loaded.
            if (((LowLatencyController) ServiceLocator2.getInstance(34, 34084, feedFullScreenVideoPlayer.injectionContext)).isLowLatencyEnabled()) {
                feedFullScreenVideoPlayer.playerParams = ((LowLatencyController) ServiceLocator2.getInstance(34, 34084, feedFullScreenVideoPlayer.injectionContext)).withLowLatency(feedFullScreenVideoPlayer.playerParams);
            }
            // attach runs after loadParams with the final params, whether or not low latency is
            // enabled.
            feedFullScreenVideoPlayer.richVideoPlayer.loadParams(feedFullScreenVideoPlayer.playerParams);
            ((LowLatencyController) ServiceLocator2.getInstance(34, 34084, feedFullScreenVideoPlayer.injectionContext)).attach(feedFullScreenVideoPlayer.richVideoPlayer, feedFullScreenVideoPlayer.playerParams);
            // Only a status change to LIVE starts playback, unmuted, with the same BY_PLAYER
            // reason for both calls.
            if (z2) {
                RichVideoPlayer richVideoPlayer = feedFullScreenVideoPlayer.richVideoPlayer;
                PlaybackReason autoplayReason = PlaybackReason.BY_PLAYER;
                richVideoPlayer.setMuted(false, autoplayReason);
                feedFullScreenVideoPlayer.richVideoPlayer.play(autoplayReason);
            }
        }
    }
}
