package app.feed;

/**
 * Configuration values read from the gatekeeper store; also the ad breaks of video on demand
 * (binding 16851): whether they are on, and whether they attach tracking.
 */
public final class AdConfigValues {

  public static final long ATTACH_TRACKING_FOR_VOD = 1685102L;

  public static volatile AdConfigValues instance;

  public final boolean enabled;

  public final int durationLimit;

  public final GatekeeperStore gatekeeper;

  public final boolean attachTrackingForVod;

  /**
   * Values are read once at construction, so later store changes are not seen. 30 is the fallback
   * passed to getInt.
   */
  public AdConfigValues(GatekeeperStore gatekeeperStore) {
    gatekeeper = gatekeeperStore;
    enabled = gatekeeperStore.getBoolean(281874418041428L, false, ExperimentOption.DEFAULT);
    durationLimit = gatekeeperStore.getInt(563349394817352L, 30);
    attachTrackingForVod = gatekeeperStore.isEnabled(ATTACH_TRACKING_FOR_VOD);
  }
}
