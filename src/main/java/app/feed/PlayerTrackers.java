package app.feed;

import java.lang.ref.WeakReference;

/**
 * The watch-and-more session that is on screen, one for the app: weak references to its player
 * container, player host, playback delegate and plugin, its session id and orientation, and where
 * its playback stands (pausing, seeking, played, the overlay shown).
 */
public final class PlayerTrackers {
    private static volatile PlayerTrackers instance;

    public WeakReference videoPlayer;
    public WeakReference host;
    public WeakReference delegate;
    public WeakReference plugin;
    public String sessionId;
    public int pausingState;
    public boolean isSeeking;
    public boolean isPlayed;
    public boolean overlayActive;
    public int orientation;

    public static PlayerTrackers getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (PlayerTrackers.class) {
                if (instance == null) {
                    instance = new PlayerTrackers();
                }
            }
        }
        return instance;
    }

    /** True while the viewer seeks in the player, when its own touches are left to the seek bar. */
    public boolean isActive() {
        return this.isSeeking;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
