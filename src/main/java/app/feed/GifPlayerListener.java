/*
 * Starts and stops an attached RichVideoPlayer with the BY_AUTOPLAY reason, holding only a weak
 * reference to it between onPlayerAttached and onPlayerDetached, so playback callbacks that arrive
 * outside that window do nothing.
 */
package app.feed;

import com.facebook.video.player.RichVideoPlayer;

import java.lang.ref.WeakReference;

public final class GifPlayerListener implements VideoPlayerCallbacks {
    /**
     * The reference object itself is never null: it starts as, and is reset to, a reference to
     * null, so a null get() is the only check the playback methods need.
     */
    public WeakReference<RichVideoPlayer> playerRef;

    public GifPlayerListener() {
        this.playerRef = new WeakReference<>(null);
    }

    @Override
    public final void onPlaybackStart() {
        RichVideoPlayer richVideoPlayer = playerRef.get();
        if (richVideoPlayer != null) {
            richVideoPlayer.BnG(PlaybackReason.BY_AUTOPLAY);
        }
    }

    @Override
    public final void onPlayerAttached(RichVideoPlayer richVideoPlayer) {
        // Crop-to-fit is applied on every attach, before the player can be reached from the
        // playback callbacks.
        richVideoPlayer.setShouldCropToFit(true);
        this.playerRef = new WeakReference<>(richVideoPlayer);
    }

    @Override
    public final void onPlaybackStop() {
        RichVideoPlayer richVideoPlayer = playerRef.get();
        if (richVideoPlayer != null) {
            richVideoPlayer.Bnc(PlaybackReason.BY_AUTOPLAY);
        }
    }

    @Override
    public final void onPlayerDetached(RichVideoPlayer richVideoPlayer) {
        this.playerRef = new WeakReference<>(null);
    }
}
