package app.feed;

import com.facebook.analytics.AnalyticsLoggerImpl;

/** Logs the steps of creating a group chat from a group (binding 33140) to the analytics logger. */
public final class GroupCreationLogger {
    public final AnalyticsLoggerImpl analyticsLogger;

    public GroupCreationLogger(AnalyticsLoggerImpl analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    /** Logs event name with the params that are set. */
    public static void logEvent(GroupCreationLogger logger, String name, GroupCreationEventParams params) {
        AnalyticsEvent5 event = logger.analyticsLogger.obtainEvent(name);
        if (!event.isSampled()) {
            return;
        }
        event.putString("associated_object_id", params.associatedObjectId);
        event.putString("associated_object_type", params.associatedObjectType);
        event.putString("surface", params.surface);
        event.putString("action_target", params.actionTarget);
        event.putString("creation_type", params.creationType);
        event.putString("flow_type", params.flowType);
        event.putString("action", params.action);
        if (params.threadIds != null) {
            event.put("thread_ids", params.threadIds);
        }
        logger.analyticsLogger.logEvent(event);
    }
}
