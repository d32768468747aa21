/*
 * Bundles a funnel logger and gatekeeper store for the survey eligibility funnel keyed by
 * eventKey; SurveyFetchCallable drives that funnel through these fields.
 */
package app.feed;


public final class SurveyCooldownLogger {
    public static final FunnelEvent eventKey = FunnelRegistry.SURVEY_ELIGIBILITY_FUNNEL;
    public final FunnelLogger funnelLogger;
    public final GatekeeperStore gatekeepers;

    public SurveyCooldownLogger(InjectorContext injectorContext) {
        this.funnelLogger = FunnelLogger.getInstance(injectorContext);
        this.gatekeepers = GatekeeperProvider.getInstance(injectorContext);
    }
}
