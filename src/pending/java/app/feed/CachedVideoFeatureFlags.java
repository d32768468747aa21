/*
 * Serves two video feature flags from a GatekeeperStore. Each flag is read with the STANDARD
 * option on its first request and then kept in a field. A paired Loaded flag marks that field as
 * fetched.
 */
package app.feed;

/**
 * Two lazily cached booleans. After the first read, neither getter consults config again.
 */
public final class CachedVideoFeatureFlags extends VideoFeatureFlagsBase {
  public static volatile CachedVideoFeatureFlags instance;
  public boolean secondFlag;
  public boolean firstFlag;
  /**
   * The Loaded flags mark a read, not the stored values, so a false result is cached too.
   */
  public boolean secondLoaded = false;
  public boolean firstLoaded = false;
  public final GatekeeperStore config;

  public CachedVideoFeatureFlags(GatekeeperStore config) {
    this.config = config;
    }

  @Override
  public boolean isFirstFlagEnabled() {
    if(firstLoaded) return firstFlag;
    firstFlag = config.getBoolean(284009007484140l, ExperimentOption.STANDARD);
    firstLoaded = true;
    return firstFlag; }

  @Override
  public boolean isSecondFlagEnabled() {
    if(secondLoaded) return secondFlag;
    secondFlag = config.getBoolean(284009007549677l, ExperimentOption.STANDARD);
    secondLoaded = true;
    return secondFlag; }
}
