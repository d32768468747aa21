package app.feed;

/**
 * Configuration values read from the gatekeeper store.
 */
public final class AdConfigValues {

  public static volatile AdConfigValues instance;

  public final boolean enabled;

  public final int durationLimit;

  public final GatekeeperStore gatekeeper;

  /**
   * Values are read once at construction, so later store changes are not seen. 30 is the fallback
   * passed to getInt.
   */
  public AdConfigValues(GatekeeperStore gatekeeperStore) {
    gatekeeper = gatekeeperStore;
    enabled = gatekeeperStore.getBoolean(281874418041428L, false, ExperimentOption.DEFAULT);
    durationLimit = gatekeeperStore.getInt(563349394817352L, 30);
  }
}
