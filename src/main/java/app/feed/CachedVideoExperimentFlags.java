/*
 * Reads three boolean experiment flags from config with ExperimentOption.STANDARD and keeps each
 * result after its first read, so later config changes are not seen by this instance. Each getter
 * has its own loaded flag, while VideoExperimentFlags reads the same keys without caching.
 */
package app.feed;

public final class CachedVideoExperimentFlags extends ExperimentStore2 {
  public static volatile CachedVideoExperimentFlags instance;
  public boolean firstFlag;
  public boolean secondFlag;
  public boolean thirdFlag;
  public boolean thirdFlagLoaded = false;
  public boolean firstLoaded = false;
  public boolean secondFlagLoaded = false;
  public final GatekeeperStore config;
  public final GatekeeperStore3 gatekeepers;

  public CachedVideoExperimentFlags(GatekeeperStore config, GatekeeperStore3 gatekeepers) {
    super(gatekeepers, config);
    this.config = config;
    this.gatekeepers = gatekeepers;
    }

  @Override
  public boolean isThirdFlagEnabled() {
    if(thirdFlagLoaded) return thirdFlag;
    // If getBoolean throws, thirdFlagLoaded stays false and the next call reads config again; the
    // other two getters keep the same order.
    thirdFlag = config.getBoolean(283875872607065l, ExperimentOption.STANDARD);
    thirdFlagLoaded = true;
    return thirdFlag; }

  @Override
  public boolean isSecondFlagEnabled() {
    if(secondFlagLoaded) return secondFlag;
    secondFlag = config.getBoolean(2306126885080468241l, ExperimentOption.STANDARD);
    secondFlagLoaded = true;
    return secondFlag; }

  @Override
  public boolean isFirstFlagEnabled() {
    if(firstLoaded) return firstFlag;
    firstFlag = config.getBoolean(283875863628517l, ExperimentOption.STANDARD);
    firstLoaded = true;
    return firstFlag; }
}
