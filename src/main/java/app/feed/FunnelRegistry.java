package app.feed;

/**
 * The funnels of the settings screens and the survey eligibility check.
 */
public final class FunnelRegistry {
    public static final FunnelDefinition UNIFIED_PRESENCE_FUNNEL = new FunnelDefinition("unified_presence_control");
    public static final FunnelDefinition SURVEY_ELIGIBILITY_FUNNEL = new FunnelDefinition("survey_eligibility");

    private FunnelRegistry() {
    }
}
