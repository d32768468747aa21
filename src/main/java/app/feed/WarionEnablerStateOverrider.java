package app.feed;

/** The Watch player (Warion) state of the current launch (binding 16639). */
public final class WarionEnablerStateOverrider {
    public boolean warionEnabled;
    public boolean isReady;
}
