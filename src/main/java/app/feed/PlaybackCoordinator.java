package app.feed;

import com.facebook.video.player.RichVideoPlayer;

import java.lang.ref.WeakReference;

/**
 * The player that changed its format last (binding 16695): a weak reference to it, the type it
 * went to and the params it plays, for the format-change log.
 */
public class PlaybackCoordinator {
    public WeakReference<RichVideoPlayer> playerReference;
    public PlayerType playerType;
    public RichVideoPlayerParams richVideoPlayerParams;

    public static PlaybackCoordinator getInstance(InjectorContext injector) {
        return (PlaybackCoordinator) ServiceLocator2.getService(0, 16695, injector);
    }

    public void setPlayerReference(WeakReference<RichVideoPlayer> playerReference) {
        this.playerReference = playerReference;
    }

    public void setPlayerType(PlayerType playerType) {
        this.playerType = playerType;
    }
}
