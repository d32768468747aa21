/*
 * Forwards each pause event to the block's current video player, doing nothing when the block has
 * no player.
 */
package app.feed;

import com.facebook.video.player.RichVideoPlayer;

public final class VideoPlayerPauseHandler extends PauseEventListener {

    public final RichVideoBlock controller;

    public VideoPlayerPauseHandler(RichVideoBlock controller) {
        this.controller = controller;
    }

    @Override
    public final void handleEvent(Event event) {
        RichVideoPlayer player = controller.getPlayer();
        if (player != null)
            player.onPauseEvent();
    }
}
