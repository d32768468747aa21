/*
 * Two instances decide whether the option-taking reads in ExperimentGate log exposure. Every named
 * constant except DISABLED refers to the one logging instance, and the private constructor
 * prevents any others.
 */
package app.feed;

/**
 * How a gatekeeper or parameter read treats exposure: most reads log that the caller was exposed
 * to the value; DISABLED reads without logging.
 */
public final class ExperimentOption {
  /**
   * Because every alias is this same object, identity comparison cannot tell them apart: ENABLED
   * == FRESH is true.
   */
  public static final ExperimentOption DEFAULT = new ExperimentOption(true);
  public static final ExperimentOption DEFAULT_OPTION = DEFAULT;
  public static final ExperimentOption DEFAULT_PARAM = DEFAULT;
  public static final ExperimentOption DEFAULT_VALUE = DEFAULT;
  public static final ExperimentOption BOOLEAN_DEFAULT = DEFAULT;
  public static final ExperimentOption LONG_DEFAULT = DEFAULT;
  public static final ExperimentOption STANDARD = DEFAULT;
  public static final ExperimentOption DEFAULT_ON = DEFAULT;
  public static final ExperimentOption ENABLED = DEFAULT;
  public static final ExperimentOption FRESH = DEFAULT;
  public static final ExperimentOption A02 = DEFAULT;
  public static final ExperimentOption A07 = DEFAULT;
  public static final ExperimentOption DEFAULTS = DEFAULT;
  public static final ExperimentOption IMAGE_ADS = DEFAULT;
  public static final ExperimentOption defaultValue = DEFAULT;
  public static final ExperimentOption PARAM_ONE = DEFAULT;
  public static final ExperimentOption PARAM_TWO = DEFAULT;
  public static final ExperimentOption SHORT_FORM_VIEW_TRACKING = DEFAULT;
  /**
   * This is the only instance with logExposure false, so reads given it skip logExposure and go
   * straight to the core reader.
   */
  public static final ExperimentOption DISABLED = new ExperimentOption(false);

  public final boolean logExposure;

  private ExperimentOption(boolean logExposure) {
    this.logExposure = logExposure;
  }
}
