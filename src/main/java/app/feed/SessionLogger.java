package app.feed;

import com.facebook.analytics.AnalyticsLoggerImpl;

import java.util.Map;

/**
 * Logs a surface's session to the app's analytics logger: "athens_session_paused" when it is left
 * and "athens_session_resumed" when it comes back, with the session ids, entry point and the
 * surface's parameters.
 */
public final class SessionLogger {
    public final AnalyticsLoggerImpl logger;
    public String entryPoint;
    public String sessionId;
    public String parentSessionId;

    public SessionLogger(AnalyticsLoggerImpl logger) {
        this.logger = logger;
    }

    public static SessionLogger getInstance(InjectorContext injector) {
        return new SessionLogger(AnalyticsLoggerImpl.getInstance());
    }

    public void log(Map params) {
        send("athens_session_paused", params);
    }

    public void resume(Map params) {
        send("athens_session_resumed", params);
    }

    private void send(String name, Map params) {
        AnalyticsEvent5 event = logger.obtainEvent(name);
        event.put("session_id", sessionId);
        event.put("parent_session_id", parentSessionId);
        event.put("entry_point", entryPoint);
        if (params != null) {
            for (Object entry : params.entrySet()) {
                Map.Entry param = (Map.Entry) entry;
                event.put(String.valueOf(param.getKey()), param.getValue());
            }
        }
        logger.logEvent(event);
    }
}
