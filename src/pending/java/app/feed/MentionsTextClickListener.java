/*
 * Listens for taps on the caption that ShowMentionsPlugin shows when it has built caption text. It
 * logs a SHOW_MENTIONS click, adding the story id, author id and the player's video id, duration
 * and current position under SURFACE_MESSAGE when a player is attached. It then passes the tapped
 * view, with the plugin's inflated flag, feed story and comment, to logStoryAction. Plugin fields
 * are read at tap time, so they reflect the most recent load.
 */
package app.feed;

import com.facebook.video.player.RichVideoPlayer;
import android.view.View;

/**
 * Caption tap. Logs a click for the message surface, with video params only when a player is
 * attached, then hands off to logStoryAction.
 */
public final class MentionsTextClickListener implements View.OnClickListener {
    public final ShowMentionsPlugin plugin;

    @Override
    public final void onClick(View view) {
        // With no player there are no video values to log, so a plain click is recorded.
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
            // Read at tap time, so the logged position is where playback stood when the caption
            // was tapped.
            int currentPositionMs = this.plugin.richVideoPlayer.getCurrentPositionMs();
            SurfaceType surfaceType = SurfaceType.SURFACE_MESSAGE;
            AnalyticsParams buildLogParams = commentStoryLogger.buildLogParams(storyId, authorId, videoId, videoDurationMs, currentPositionMs, surfaceType);
            ((FunnelLogger) ServiceLocator2.getInstance(1, 8752, this.plugin.provider)).logActionWithParams(FunnelEvents.SHOW_MENTIONS, ActionType.ACTION_CLICK.getAction(), surfaceType.getSurface(), buildLogParams);
        }
        ((CommentStoryLogger) ServiceLocator2.getInstance(0, 34048, this.plugin.provider)).logStoryAction(this.plugin.viewsInflated, this.plugin.feedStory, this.plugin.currentComment, view);
    }

    public MentionsTextClickListener(ShowMentionsPlugin showMentionsPlugin) {
        this.plugin = showMentionsPlugin;
    }
}
