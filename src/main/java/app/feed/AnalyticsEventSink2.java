package app.feed;

import java.util.Map;

/**
 * Where a module sends its analytics events, with their UI parameters; now() times them.
 */
public interface AnalyticsEventSink2 {
    long now();

    void logEvent(String eventName, Map uiParams);
}
