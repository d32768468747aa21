package app.feed;

/** Publishes a logged action through the log context it happened in (one per application). */
public final class ActionDispatcher4 {
    private static ActionDispatcher4 instance;

    public static synchronized ActionDispatcher4 getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new ActionDispatcher4();
        }
        return instance;
    }

    /** A context without a handler has nowhere to publish, so nothing is logged. */
    public void dispatch(ComponentKey logContext, ActionParams params) {
        if (logContext != null && logContext.logger != null) {
            logContext.publish(params);
        }
    }

    public void log(ComponentKey logContext, ActionParams params) { dispatch(logContext, params); }

    /** Publishes the marked context itself, as an action named by it. */
    public static void dispatch(ComponentKey logContext) {
        getInstance(null).dispatch(logContext, new ActionParams(logContext == null ? null : logContext.name, null, null, false, null));
    }

    /** Publishes a click event of a linked text under logContext, with the link's logging token. */
    public void log(ComponentKey logContext, AnalyticsEvent4 event, String token) {
        dispatch(logContext, new ActionParams(event.getEventName(), "logging_token", token,
                Boolean.TRUE.equals(event.params.get("sponsored")), null));
    }

    /** A context that holds tracking codes (itself or an ancestor); false for none. */
    public static boolean isTrackable(ComponentKey logContext) {
        return logContext != null && hasTrackingData(logContext);
    }

    /** Whether the context or one of its ancestors holds tracking codes. */
    public static boolean hasTrackingData(ComponentKey logContext) {
        return logContext.getTrackingNode() != null;
    }

    /** Logs a call-to-action click under the link's tracking id, and publishes it through its context when it has one. */
    public void logClick(ComponentKey logContext, AnalyticsEvent event, String trackingId) {
        AnalyticsEvent4 logged = new AnalyticsEvent4(event.name);
        logged.params.putAll(event.params);
        AnalyticsLogger5.getInstance(null).log(logged);
        dispatch(logContext, new ActionParams(event.name, "tracking_id", trackingId, Boolean.TRUE.equals(event.params.get("sponsored")), null));
    }

    private LogContext3 attached;

    /** The context that logged actions of this application belong to. */
    public synchronized void attach(LogContext3 logContext) {
        attached = logContext;
    }

    /** Logs an action of the attached context; a context that was not attached has nowhere to log. */
    public synchronized void logAction(LogContext3 logContext, ActionParams params) {
        if (logContext == null || logContext != attached) {
            return;
        }
        AnalyticsEvent4 event = new AnalyticsEvent4(params.surface);
        event.params.put("context", logContext.toString());
        event.params.put(params.key, params.value);
        event.params.put("sponsored", params.sponsored);
        event.params.put("url", params.url);
        AnalyticsLogger5.getInstance(null).log(event);
    }
}
