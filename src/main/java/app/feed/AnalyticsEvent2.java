package app.feed;

import java.util.Map;

/**
 * An analytics event being filled in before it is logged.
 */
public class AnalyticsEvent2 extends AnalyticsEvent5 {
    public AnalyticsEvent2(String name, boolean sampled, AnalyticsLogger6 logger) {
        super(name, sampled, logger);
    }

    /** Adds each entry as a parameter (keys and values as text). */
    public AnalyticsEvent2 addExtras(Map<?, ?> extras) {
        for (Map.Entry<?, ?> entry : extras.entrySet()) {
            put(String.valueOf(entry.getKey()), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
        }
        return this;
    }
}
