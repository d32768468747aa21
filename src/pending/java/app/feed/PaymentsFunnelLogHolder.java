/*
 * Holds a funnel logger fetched from the injector at construction, plus a static default funnel
 * event shared by all instances.
 */
package app.feed;


public final class PaymentsFunnelLogHolder {
  public static final FunnelEvent DEFAULT_FUNNEL = AnalyticsEvent7.DEFAULT_EVENT;

  public final FunnelLogger funnelLogger;

  public PaymentsFunnelLogHolder(InjectorContext injector) {
    this.funnelLogger = FunnelLogger.getInstance(injector);
  }
}
