/*
 * Logs an inbox action as a sampled structured analytics event. logEvent gets the analytics logger
 * through the instance's scoped provider and fills the event only when sampling selects it. It
 * sets the action, entry point tag, inbox session id, secondary tag and an active flag, then logs
 * the event. Unsampled events are dropped without logging. The provider is created in the
 * constructor, so logEvent needs a constructed logger.
 */
package com.facebook.messaginginblue.inbox.loggers;

import app.feed.AnalyticsLogger6;
import app.feed.ErrorReporter2;
import app.feed.ExternalActivityHelper;
import app.feed.FeatureToggle;
import app.feed.InjectorContext;
import app.feed.LogContextHolder;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.StringUtil;

import com.facebook.analytics.structuredlogger.base.StructuredLogEvent;

public final class InboxActionsLogger {
    public ScopedProvider2 injectorProvider;

    public static void logEvent(InboxActionsLogger logger, LogContextHolder logContext, String action) {
        StructuredLogEvent event = StructuredLogEvent.create(
                (AnalyticsLogger6) ServiceLocator2.getInstance(0, 8610, logger.injectorProvider), 24);
        StructuredLogEvent sampledEvent;
        if (!event.isSampled()) {
            sampledEvent = null;
        } else {
            String entryPointTag = logContext.entryPointTag;
            // A missing entry point tag is soft-reported and replaced with "unknown", so the event
            // is still logged.
            if (entryPointTag == null) {
                ((ErrorReporter2) ServiceLocator2.getInstance(3, 41602, logger.injectorProvider))
                        .softReport("com.facebook.messaginginblue.inbox.loggers.InboxActionsLogger",
                                "You must specify a@MessengerEntryPointTag String for logging");
                entryPointTag = "unknown";
            }
            sampledEvent = event.setString(action, 1);
            sampledEvent.setString(entryPointTag, 129);
            sampledEvent.setField("inbox_session_id", logContext.inboxSessionId);
            sampledEvent.setString(logContext.secondaryTag, 240);
            // The flag is true when the external activity helper reports active. The feature
            // toggle is looked up only when the helper reports inactive.
            boolean isActive = ((ExternalActivityHelper) ServiceLocator2.getInstance(1, 24600, logger.injectorProvider)).isActive()
                    || ((FeatureToggle) ServiceLocator2.getInstance(2, 24601, logger.injectorProvider)).isEnabled();
            sampledEvent.setBoolean(isActive, 32);
            if (!StringUtil.isNullOrEmpty(null)) {
                throw null;
            }
            if (!StringUtil.isNullOrEmpty(null)) {
                sampledEvent.setString(null, 197);
            }
            sampledEvent.setField("total_threads_count", null);
            sampledEvent.setField("unread_threads_count", null);
        }
        // sampledEvent stays null on the unsampled branch, which is what skips the log call.
        if (sampledEvent != null) {
            sampledEvent.log();
        }
    }

    public InboxActionsLogger(InjectorContext injectorContext) {
        // The lookups in logEvent use slots 0 through 3 of this provider.
        this.injectorProvider = new ScopedProvider2(4, injectorContext);
    }
}
