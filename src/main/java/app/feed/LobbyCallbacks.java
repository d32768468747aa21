package app.feed;

import com.facebook.video.activity.DeprecatedFullscreenVideoPlayerActivity;

/** The fullscreen activity's lobby listener: a lobby event ends the activity's own playback. */
public final class LobbyCallbacks {
    public final DeprecatedFullscreenVideoPlayerActivity activity;

    public LobbyCallbacks(DeprecatedFullscreenVideoPlayerActivity activity) {
        this.activity = activity;
    }

    public void onEvent(LobbyEvent event) {
        if (activity.player != null && activity.isPlayerAttached) {
            activity.player.onPause();
        }
    }
}
