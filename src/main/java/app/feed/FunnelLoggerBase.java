package app.feed;

/** A funnel logger of one named funnel, logging only when its config turns it on. */
public abstract class FunnelLoggerBase {
  public final FunnelLogger funnelLogger;
  public final String funnelName;
  public final boolean enabled;

  public FunnelLoggerBase(FunnelLogger funnelLogger, String funnelName, boolean enabled) {
    this.funnelLogger = funnelLogger;
    this.funnelName = funnelName;
    this.enabled = enabled;
  }
}
