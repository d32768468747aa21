/*
 * Logs a campaign step into a named funnel: the static logCampaignEvent packs the campaign id and
 * keyword into an analytics parameter set and hands it, with the shared CAMPAIGN_EVENT, to the
 * funnel logger that an instance takes from the injector at construction.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;

public final class CampaignFunnelLogger {
  public static final FunnelEvent CAMPAIGN_EVENT =
      AnalyticsEvent7.CAMPAIGN_EVENT;

  public static void logCampaignEvent(
      CampaignFunnelLogger logger,
      String flowName,
      String campaignID,
      String keyword) {
    final AnalyticsParams params = AnalyticsParams.create();
    params.put("campaign_id", campaignID);
    params.put("keyword", keyword);
    logger.funnelLogger.log(CAMPAIGN_EVENT, flowName, null, params);
  }

  public final AnalyticsLogger6 analyticsLogger;
  public final FunnelLogger funnelLogger;

  public CampaignFunnelLogger(InjectorContext injector) {
    this.analyticsLogger = AnalyticsClientModule.A02(injector);
    this.funnelLogger = FunnelLogger.getInstance(injector);
  }
}
