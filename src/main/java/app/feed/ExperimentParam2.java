package app.feed;

/** Debug settings kept in the preferences: whether logged events are also kept, by category, for inspection. */
public final class ExperimentParam2 {
  public static final PrefKey LOGGING_ENABLED = new PrefKey("/lasso/debug/event_logging_enabled");

  private ExperimentParam2() {}
}
