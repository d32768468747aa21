package app.feed;

/** The page recommendation composer's funnel: each step the user reaches. */
public final class ComposerFunnelLogger {
    public static final FunnelEvent FUNNEL = new FunnelEvent("PAGE_RECOMMENDATIONS_COMPOSER_FUNNEL");

    private final FunnelLogger funnelLogger;

    public ComposerFunnelLogger(FunnelLogger funnelLogger) {
        this.funnelLogger = funnelLogger;
    }

    public void logStep(String step) {
        funnelLogger.appendAction(FUNNEL, step);
    }
}
