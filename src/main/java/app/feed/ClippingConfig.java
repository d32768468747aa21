/*
 * Reads clipping settings from gatekeepers once, in the constructor. There are four on/off flags
 * and two durations in seconds, a maximum and a clip length, with 120 and 30 passed as their
 * default arguments.
 */
package app.feed;

public final class ClippingConfig {
    public int clipDurationSeconds;
    public boolean isClipEnabled;
    public boolean isDebugEnabled;
    public boolean isPreviewEnabled;
    public boolean isShareEnabled;
    public final GatekeeperStore2 gatekeepers;
    public int maxClipDurationSeconds;

    public ClippingConfig(InjectorContext injector) {
        gatekeepers = GatekeeperStore2.getInstance(injector);
        isClipEnabled = gatekeepers.getBool(286298225120607L);
        isDebugEnabled = gatekeepers.getBool(286298224989534L);
        maxClipDurationSeconds = gatekeepers.getInt(567773201762082L, 120);
        clipDurationSeconds = gatekeepers.getInt(567773201958691L, 30);
        isShareEnabled = gatekeepers.getBool(286298225317217L);
        isPreviewEnabled = gatekeepers.getBool(286298225382754L);
    }
}
