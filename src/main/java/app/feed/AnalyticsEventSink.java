package app.feed;

/**
 * Base of the scoped analytics sinks (ScopedComponent*, SharedInstance*, ...): each keeps the
 * logger or scope resolver it was made with; a sink made without one has none.
 */
public abstract class AnalyticsEventSink {
    public final AnalyticsLogger logger;
    public final AnalyticsLogger5 clientLogger;
    public final ScopeResolver scopeResolver;

    public AnalyticsEventSink() {
        this(null, null, null);
    }

    public AnalyticsEventSink(ScopeResolver scopeResolver) {
        this(null, null, scopeResolver);
    }

    public AnalyticsEventSink(AnalyticsLogger analyticsLogger) {
        this(analyticsLogger, null, null);
    }

    public AnalyticsEventSink(AnalyticsLogger5 analyticsLogger5) {
        this(null, analyticsLogger5, null);
    }

    private AnalyticsEventSink(AnalyticsLogger analyticsLogger, AnalyticsLogger5 analyticsLogger5, ScopeResolver scopeResolver) {
        this.logger = analyticsLogger;
        this.clientLogger = analyticsLogger5;
        this.scopeResolver = scopeResolver;
    }
}
