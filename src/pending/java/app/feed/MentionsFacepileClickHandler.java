/*
 * Handles a tap on the facepile built by ShowMentionsPlugin. It logs a SHOW_MENTIONS click to the
 * funnel logger, adding analytics params built from the story id, author id and the player's video
 * id, duration and position when a player is attached. It then has the comment story logger record
 * the story action against the plugin's lithoView.
 */
package app.feed;

import com.facebook.video.player.RichVideoPlayer;

/**
 * Facepile tap. Same flow as the caption listener, but logged for the facepile surface and passing
 * lithoView as the view.
 */
public final class MentionsFacepileClickHandler {
    /**
     * Held by reference, so each tap reads the plugin fields left by the latest onLoad and
     * shouldLoad.
     */
    public final ShowMentionsPlugin plugin;

    public final void handleClick() {
        // Without a player only a bare click is logged, with no surface or params.
        if (this.plugin.richVideoPlayer == null) {
            ((FunnelLogger) ServiceLocator2.getInstance(1, 8752, this.plugin.provider)).logAction(FunnelEvents.SHOW_MENTIONS, ActionType.ACTION_CLICK.getAction());
        } else {
            CommentStoryLogger commentStoryLogger = (CommentStoryLogger) ServiceLocator2.getInstance(0, 34048, this.plugin.provider);
            // With a player attached, unwrappedStory and commentAuthor are dereferenced without
            // checks.
            String storyId = this.plugin.unwrappedStory.AFA();
            String authorId = this.plugin.commentAuthor.ADj();
            RichVideoPlayer richVideoPlayerView = this.plugin.richVideoPlayer;
            String videoId = richVideoPlayerView.getVideoId();
            int videoDurationMs = richVideoPlayerView.getVideoDurationMs();
            int currentPositionMs = this.plugin.richVideoPlayer.getCurrentPositionMs();
            // This surface separates facepile taps from caption taps in the logged params.
            SurfaceType surfaceType = SurfaceType.SURFACE_FACEPILE;
            AnalyticsParams buildLogParams = commentStoryLogger.buildLogParams(storyId, authorId, videoId, videoDurationMs, currentPositionMs, surfaceType);
            ((FunnelLogger) ServiceLocator2.getInstance(1, 8752, this.plugin.provider)).logActionWithParams(FunnelEvents.SHOW_MENTIONS, ActionType.ACTION_CLICK.getAction(), surfaceType.getSurface(), buildLogParams);
        }
        ((CommentStoryLogger) ServiceLocator2.getInstance(0, 34048, this.plugin.provider)).logStoryAction(this.plugin.viewsInflated, this.plugin.feedStory, this.plugin.currentComment, this.plugin.lithoView);
    }

    public MentionsFacepileClickHandler(ShowMentionsPlugin showMentionsPlugin) {
        this.plugin = showMentionsPlugin;
    }
}
