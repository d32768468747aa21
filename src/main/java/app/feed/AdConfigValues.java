package app.feed;

/** Ad breaks of video on demand (binding 16851): whether they are on, and whether they attach tracking. */
public final class AdConfigValues {
    public static final long ENABLED = 1685101L;
    public static final long ATTACH_TRACKING_FOR_VOD = 1685102L;

    public final boolean enabled;
    public final boolean attachTrackingForVod;

    public AdConfigValues(GatekeeperStore store) {
        this.enabled = store.isEnabled(ENABLED);
        this.attachTrackingForVod = store.isEnabled(ATTACH_TRACKING_FOR_VOD);
    }
}
