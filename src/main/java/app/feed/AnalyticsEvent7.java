package app.feed;

/**
 * The funnels the app logs.
 */
public final class AnalyticsEvent7 {
    public static final FunnelEvent LOGIN_FUNNEL = new FunnelEvent("lasso_login_funnel");
    public static final FunnelEvent CAMPAIGN_EVENT = new FunnelEvent("lasso_campaign_funnel");

    private AnalyticsEvent7() {
    }
}
