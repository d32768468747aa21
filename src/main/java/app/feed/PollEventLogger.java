package app.feed;

/** Logs the taps of a video ad's poll in the poll funnel (AnalyticsEvent7.POLL_TAP). */
public final class PollEventLogger {
    public final FunnelLogger logger;

    public PollEventLogger(FunnelLogger logger) {
        this.logger = logger;
    }

    public static PollEventLogger getInstance(InjectorContext injector) {
        return new PollEventLogger(FunnelLogger.getInstance(injector));
    }
}
