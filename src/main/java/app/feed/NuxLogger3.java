package app.feed;

/** The onboarding's log funnel (enter_ and leave_ of each step) and its registration event. */
public final class NuxLogger3 {
  public final FunnelLogger funnelLogger;
  public final CcuChecker ccuChecker;
  public final AnalyticsLogger analyticsLogger;

  public NuxLogger3(InjectorContext injector) {
    this.funnelLogger = (FunnelLogger) ServiceLocator2.getService(8752, injector);
    this.ccuChecker = new CcuChecker(injector);
    this.analyticsLogger = (AnalyticsLogger) ServiceLocator2.getService(8195, injector);
  }

  public static NuxLogger3 create(InjectorContext injector) {
    return new NuxLogger3(injector);
  }

  /** 1 when contact upload is on for the new account, else 0. */
  public static int getCcuType(NuxLogger3 logger) {
    return logger.ccuChecker.isCcuRegistration() ? 1 : 0;
  }

  public void logRegistration(NuxRegistrationType type, int ccuType) {
    AnalyticsEvent5 event = analyticsLogger.obtainEvent("nux_registration");
    if (event.isSampled()) {
      event.putString("reg_type", type.name().toLowerCase(java.util.Locale.ROOT));
      event.putInt("ccu_type", ccuType);
      analyticsLogger.logEvent(event);
    }
  }
}
