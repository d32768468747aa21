/*
 * Opens the video home from an inline video's end screen, passing the current player's origin when
 * one is known. It then logs the tap against the controller's current video.
 */
package app.feed;

import com.facebook.video.player.RichVideoPlayer;
import android.view.View;

import com.facebook.graphql.enums.GraphQLVideoHomeEntryPointType;

public final class VideoEndScreenClickListener implements View.OnClickListener {
    public final EndScreenController controller;

    public VideoEndScreenClickListener(EndScreenController endScreenController) {
        this.controller = endScreenController;
    }

    @Override
    public final void onClick(View view) {
        // The builder starts with a null id, so it targets the video home and not one video.
        // Autoplay is on.
        PlayerLaunchBuilder playerLaunchBuilder = new PlayerLaunchBuilder((String) null);
        playerLaunchBuilder.openVideoHome = true;
        playerLaunchBuilder.autoPlay = true;
        RichVideoPlayer richVideoPlayerView = ((BasePlugin) this.controller).richVideoPlayer;
        // The origin source is copied only when a player and its origin both exist. Otherwise the
        // builder keeps its default.
        if (richVideoPlayerView != null) {
            PlayerOrigin playerOrigin = richVideoPlayerView.getPlayerOrigin();
            if (playerOrigin != null) {
                playerLaunchBuilder.originSource = OriginSource.fromString(playerOrigin.origin);
            }
        }
        playerLaunchBuilder.entryPointType = GraphQLVideoHomeEntryPointType.INLINE_VIDEO_END_SCREEN_TAPPED;
        ((WatchEntryPointHelper) ServiceLocator2.getInstance(3, 34025, this.controller.scope)).openWatchEntryPoint(this.controller.getContext(), playerLaunchBuilder.build());
        // The action is logged after navigation starts and uses the controller's current video.
        EndScreenController.logEndScreenAction(this.controller, this.controller.currentVideo, "more_videos_on_watch");
    }
}
