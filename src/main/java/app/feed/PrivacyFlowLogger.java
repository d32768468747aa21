package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.AnalyticsLoggerImpl;

/** Logs the group privacy edit flow (binding 41313): where it was entered, under its flow id. */
public class PrivacyFlowLogger {
    public final AnalyticsLoggerImpl analyticsLogger;

    public PrivacyFlowLogger(InjectorContext injector) {
        analyticsLogger = AnalyticsClientModule.A02(injector);
    }

    public void logEntryPoint(long flowId, String entryPoint) {
        analyticsLogger.logEvent(analyticsLogger.obtainEvent("groups_edit_privacy_entry")
                .putLong("user_flow_id", flowId).putString("entry_point", entryPoint));
    }
}
