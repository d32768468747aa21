package app.feed;

/**
 * An analytics event to be built: its module, name, kind and whether it is sampled in.
 */
public class AnalyticsEvent {
    public final String module;
    public final String name;
    public final AnalyticsEventType type;
    public final boolean sampled;
    /** The event's values, when it is logged whole (a lead form's exit: its ad, form and time spent). */
    public final java.util.Map params;

    public AnalyticsEvent(java.util.Map params) {
        this.module = "lead_gen";
        this.name = null;
        this.type = null;
        this.sampled = true;
        this.params = params;
    }

    public AnalyticsEvent(String module, String name, AnalyticsEventType type, boolean sampled) {
        this.params = null;
        this.module = module;
        this.name = name;
        this.type = type;
        this.sampled = sampled;
    }

    public static AnalyticsEvent create(String module, String name, AnalyticsEventType type, boolean sampled) {
        return new AnalyticsEvent(module, name, type, sampled);
    }
}
