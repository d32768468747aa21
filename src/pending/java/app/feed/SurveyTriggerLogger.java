/*
 * Pairs the funnel logger for the survey trigger funnel with the SurveyEligibilityStore singleton;
 * SurveyFetchCallable starts the trigger funnel only when state.pendingFetches holds the
 * integration point.
 */
package app.feed;


public final class SurveyTriggerLogger {
    public static volatile SurveyTriggerLogger instance = null;
    public static final FunnelEvent triggerEvent = FunnelRegistry.SURVEY_TRIGGER_FUNNEL;
    public final FunnelLogger funnelLogger;
    public final SurveyEligibilityStore state;

    public SurveyTriggerLogger(InjectorContext injectorContext) {
        this.funnelLogger = FunnelLogger.getInstance(injectorContext);
        this.state = SurveyEligibilityStore.getInstance(injectorContext);
    }
}
