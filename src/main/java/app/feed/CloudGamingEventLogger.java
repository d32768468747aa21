/*
 * Builds and sends a "cloud_gaming_events" analytics record through a singleton that is created
 * lazily under a class lock. getInstance builds the logger once for the holder's context. logEvent
 * fetches the analytics service from the stored provider and stops early when the event is not
 * sampled. Otherwise it fills session, event name, request and time fields, adds a merged string
 * map, and logs.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

import java.util.HashMap;
import java.util.Map;

public final class CloudGamingEventLogger {

    public static SingletonHolder instanceCache;
    public ScopedProvider2 analyticsLogger;

    public CloudGamingEventLogger(InjectorContext injector) {
        analyticsLogger = new ScopedProvider2(4, injector);
    }

    public static final CloudGamingEventLogger getInstance(InjectorContext injector) {
        // Locking on the class keeps two threads from both seeing needsInit as true and building
        // two loggers.
        synchronized (CloudGamingEventLogger.class) {
            instanceCache = SingletonHolder.ensure(instanceCache);
            try {
                if (instanceCache.needsInit(injector)) {
                    InjectorContext context = (InjectorContext) instanceCache.getContext();
                    instanceCache.A00 = new CloudGamingEventLogger(context);
                }
                return (CloudGamingEventLogger) instanceCache.A00;
            } finally {
                instanceCache.release();
            }
        }
    }

    public final void logEvent(Integer eventType, String sessionId, String requestId, long timestamp, Map extras) {
        AnalyticsLogger logger = (AnalyticsLogger) ServiceLocator2.getService(0, 8610, analyticsLogger);
        AnalyticsEvent5 baseEvent = logger.newEvent("cloud_gaming_events");
        USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(baseEvent);

        // Unsampled events return before sessionId is parsed, so a malformed id only throws for
        // sampled events.
        if (!event.isSampled())
            return;

        // sessionId must be a decimal long string, or Long.parseLong throws NumberFormatException.
        event.withLong(Long.parseLong(sessionId), 1);

        String eventName;
        // Unboxing a null eventType throws NullPointerException. Any value outside 1 to 5, such as
        // 0 or 6, falls through to GAME_READY.
        switch (eventType.intValue()) {
            case 1:
                eventName = "CLIENT_INPUT_RECEIVED";
                break;
            case 2:
                eventName = "CLIENT_GAME_START_PRELOAD";
                break;
            case 3:
                eventName = "CLIENT_GAME_START_LOAD";
                break;
            case 4:
                eventName = "CLIENT_GAME_START_WEBRTC";
                break;
            case 5:
                eventName = "CLICK_TEST_CLICK_FEEDBACK";
                break;
            default:
                eventName = "GAME_READY";
                break;
        }
        event.withString(eventName, 139);
        event.withString(requestId, 380);
        event.withString("FB4A", 389);
        event.putLong("event_occur_time_ms", timestamp);

        HashMap map = new HashMap();
        // Example: requestId "r1" and timestamp 1500 give "r1/1500".
        map.put("request_id", requestId + "/" + timestamp);

        ExtraHeadersProvider headerProvider = (ExtraHeadersProvider)
            ServiceLocator2.getService(1, 33866, analyticsLogger);
        // Later putAll calls overwrite earlier keys. A header named request_id replaces the
        // composed value, and extras override both. A null extras map makes putAll throw.
        map.putAll(headerProvider.getHeaders());

        map.putAll(extras);
        event.withMap(map, 8);
        event.log();
    }
}
