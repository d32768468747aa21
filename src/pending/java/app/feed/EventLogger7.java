/*
 * Builds an analytics event from a name and a map of string parameters, then logs it through a
 * shared AnalyticsSink.
 */
package app.feed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class EventLogger7 {
    public ScopedProvider2 serviceHolder;

    public EventLogger7(InjectorContext injector) {
        this.serviceHolder = new ScopedProvider2(1, injector);
    }

    public static void logEvent(EventLogger7 eventLogger, String eventName, Map eventData) {
        AnalyticsEvent4 event = new AnalyticsEvent4(eventName);
        // A null map logs the event with no parameters.
        if (eventData == null) {
            eventData = new HashMap();
        }
        for (Iterator iterator = eventData.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Keys and values are cast to String, so a non-String entry throws ClassCastException.
            event.addParameter((String) entry.getKey(), (String) entry.getValue());
        }
        AnalyticsLogger5 logger = (AnalyticsLogger5) ServiceLocator2.getInstance(0, 8195, eventLogger.serviceHolder);
        // The sink is created once, with the logger found on the first call, and later calls reuse
        // it.
        if (AnalyticsSink.instance == null) {
            AnalyticsSink.instance = new AnalyticsSink(logger);
        }
        AnalyticsSink.instance.log(event);
    }
}
