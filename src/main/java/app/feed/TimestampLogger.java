package app.feed;

/**
 * Logs the steps of the share and invite flows (binding 16923): an analytics event by the step's
 * name, with the object it concerns and the time it happened.
 */
public class TimestampLogger {
    private final InjectorContext injector;

    public TimestampLogger(InjectorContext injector) {
        this.injector = injector;
    }

    public void logEvent(String name, String id) {
        AnalyticsEvent5 event = ((AnalyticsLogger6) ServiceLocator2.getService(8610, injector)).obtainEvent(name);
        if (event.isSampled()) {
            event.putString("id", id);
            event.putLong("time_ms", System.currentTimeMillis());
            event.log();
        }
    }
}
