package app.feed;

/**
 * An analytics event to be built: its module, name, kind and whether it is sampled in.
 */
public class AnalyticsEvent {
    public final String module;
    public final String name;
    public final AnalyticsEventType type;
    public final boolean sampled;
    /** The values reported with the event. */
    public final AnalyticsParams params = AnalyticsParams.create();

    /** An event of the app's own module, always sampled in. */
    public AnalyticsEvent(String name) {
        this(null, name, null, true);
    }

    /** A lead form's event logged whole (its exit: its ad, form and time spent), with these values. */
    public AnalyticsEvent(java.util.Map values) {
        this("lead_gen", null, null, true);
        this.params.putAll(values);
    }

    public AnalyticsEvent(String module, String name, AnalyticsEventType type, boolean sampled) {
        this.module = module;
        this.name = name;
        this.type = type;
        this.sampled = sampled;
    }

    public static AnalyticsEvent create(String module, String name, AnalyticsEventType type, boolean sampled) {
        return new AnalyticsEvent(module, name, type, sampled);
    }
}
