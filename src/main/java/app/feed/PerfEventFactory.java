package app.feed;

/**
 * Makes performance report events through the analytics logger; an event asked for as important
 * is sent even where the logger would not sample it.
 */
public final class PerfEventFactory {
    public static PerfEventFactory instance;

    private final AnalyticsLogger6 logger;

    public PerfEventFactory(AnalyticsLogger6 logger) {
        this.logger = logger;
    }

    public AnalyticsEvent5 createEvent(String name, boolean important) {
        AnalyticsEvent5 event = logger.obtainEvent(name);
        return important && !event.isSampled() ? new AnalyticsEvent5(name, true, logger) : event;
    }
}
