package app.feed;

/**
 * The quick friending step's terms sub-step: what the user did with the terms (accept, skip) is
 * logged to the onboarding's log funnel; accepting moves the host on.
 */
public final class TermsController {
  public final FunnelLogger funnelLogger;

  public TermsController(InjectorContext injector) {
    this.funnelLogger = (FunnelLogger) ServiceLocator2.getService(8752, injector);
  }

  /** The user's action on the terms; host, when given, is moved on once they are accepted. */
  public void handleAction(NuxPagerListener host, String termsId, boolean accepted, String action) {
    funnelLogger.logEvent(AnalyticsEvent7.NUX_LOG_FUNNEL, "terms_" + action, termsId);
    if (accepted && host != null) {
      host.onFinishRequested();
    }
  }
}
