package app.feed;

import com.facebook.video.player.RichVideoPlayer;

/** A fullscreen player that plays in a {@link RichVideoPlayer}, whose position the host reads. */
public interface PlayerNode {
    RichVideoPlayer getRichVideoPlayer();
}
