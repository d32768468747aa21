/*
 * Reads the same three boolean experiment flags as CachedVideoExperimentFlags, but queries config
 * with ExperimentOption.STANDARD on every call, so each result reflects the config store's current
 * answer rather than a stored copy.
 */
package app.feed;

public final class VideoExperimentFlags extends ExperimentStore2 {
  public static volatile VideoExperimentFlags instance;
  public final GatekeeperStore config;
  public final GatekeeperStore3 gatekeepers;

  public VideoExperimentFlags(GatekeeperStore config, GatekeeperStore3 gatekeepers) {
    super(gatekeepers, config);
    this.config = config;
    this.gatekeepers = gatekeepers;
    }

  @Override
  public boolean isThirdFlagEnabled() {
    return config.getBoolean(283875872607065l, ExperimentOption.STANDARD);
    }

  @Override
  public boolean isSecondFlagEnabled() {
    return config.getBoolean(2306126885080468241l, ExperimentOption.STANDARD);
    }

  @Override
  public boolean isFirstFlagEnabled() {
    return config.getBoolean(283875863628517l, ExperimentOption.STANDARD);
    }
}
