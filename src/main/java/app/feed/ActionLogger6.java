package app.feed;

import com.facebook.video.player.RichVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's rich video players by video (binding 17088), over the player registry: the player
 * of a video, and pausing every playing player (a full screen viewer opens) and resuming those
 * it paused (it closes). Bound to 42003 as well, where the camera logs its events through it.
 */
public class ActionLogger6 extends AnalyticsLogger2 {
    private static final int BINDING_PLAYER_REGISTRY = 16897;

    private final InjectorContext injector;
    private final List<VideoPlayer> pausedPlayers = new ArrayList<>();

    private static ActionLogger6 instance;

    public ActionLogger6(InjectorContext injector) {
        super(injector);
        this.injector = injector;
    }

    /** The one instance of the application. */
    public static synchronized ActionLogger6 getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new ActionLogger6(injector.getApplicationInjector());
        }
        return instance;
    }

    private VideoPlayerRegistry registry() {
        return (VideoPlayerRegistry) ServiceLocator2.getService(BINDING_PLAYER_REGISTRY, injector);
    }

    /** A rich video player that plays videoId, or null. */
    public RichVideoPlayer getPlayer(String videoId) {
        for (VideoPlayer player : registry().getPlayers(videoId)) {
            if (player instanceof RichVideoPlayer) {
                return (RichVideoPlayer) player;
            }
        }
        return null;
    }

    public void pauseAll(PlaybackReason reason) {
        for (VideoPlayer player : registry().getPlayers(null)) {
            if (player.isPlaying()) {
                player.pause(reason);
                pausedPlayers.add(player);
            }
        }
    }

    /** A screen that shows players pauses: its playing players pause (the short-form video viewer's name). */
    public void logPause(PlaybackReason reason) {
        pauseAll(reason);
    }

    /** The screen resumes: the players its pause paused play again. */
    public void logResume(PlaybackReason reason) {
        resumeAll(reason);
    }

    public void resumeAll(PlaybackReason reason) {
        for (VideoPlayer player : new ArrayList<>(pausedPlayers)) {
            player.play(reason);
        }
        pausedPlayers.clear();
    }
}
