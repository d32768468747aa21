package app.feed;

/**
 * The ad-break fetch funnel (binding 33820): while fetch logging is on, each step of an ad break (fetch start, ad
 * impression, end of the break) is marked on the AD_BREAK_FETCH funnel.
 */
public final class AdBreakDebugTracer {
  public final ScopedProvider2 injector;

  public AdBreakDebugTracer(InjectorContext injectorContext) {
    this.injector = new ScopedProvider2(2, injectorContext);
  }

  public static void trace(AdBreakDebugTracer tracer, String step) {
    if (((VideoAdConfig) ServiceLocator2.get(1, 16885, tracer.injector)).isFetchLoggingEnabled()) {
      ((FunnelLogger) ServiceLocator2.get(0, 8752, tracer.injector)).markPoint(AnalyticsEvent7.AD_BREAK_FETCH, step);
    }
  }
}
