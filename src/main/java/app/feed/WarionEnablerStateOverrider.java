package app.feed;

/** The Watch player (Warion) state of the current launch (binding 16639). */
public final class WarionEnablerStateOverrider {
    public boolean warionEnabled;
    public boolean isReady;
    /** How the Watch session in progress was opened ("tab" from Watch's tab); null when none is. */
    public volatile String session;
}
