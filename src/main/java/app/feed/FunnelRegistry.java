package app.feed;

/**
 * The funnels of the settings screens, the survey eligibility check and the feed's message sends.
 */
public final class FunnelRegistry {
    public static final FunnelDefinition UNIFIED_PRESENCE_FUNNEL = new FunnelDefinition("unified_presence_control");
    /** Messages sent to a page from the feed, by the surface they were sent from. */
    public static final FunnelDefinition FEED_SEND = new FunnelDefinition("feed_send");
    public static final FunnelDefinition SURVEY_ELIGIBILITY_FUNNEL = new FunnelDefinition("survey_eligibility");

    private FunnelRegistry() {
    }
}
