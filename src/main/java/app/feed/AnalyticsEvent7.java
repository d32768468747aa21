package app.feed;

/**
 * The funnels the app logs.
 */
public final class AnalyticsEvent7 {
    public static final FunnelEvent LOGIN_FUNNEL = new FunnelEvent("lasso_login_funnel");
    public static final FunnelEvent CAMPAIGN_EVENT = new FunnelEvent("lasso_campaign_funnel");
    public static final FunnelEvent SEE_MORE_POSTS_FOOTER = new FunnelEvent("see_more_posts_footer");
    public static final FunnelEvent LONG_STORY_FUNNEL = new FunnelEvent("long_story_funnel");

    private AnalyticsEvent7() {
    }
}
