package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

/** Logs the camera event of the given name to analytics each time its message is handled. */
public final class LogEventHandler extends Action {
    public final APAProviderShape0S0000000 provider;
    public final String eventName;

    public LogEventHandler(APAProviderShape0S0000000 provider, String eventName) {
        this.provider = provider;
        this.eventName = eventName;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        AnalyticsLogger logger = (AnalyticsLogger) ServiceLocator2.getInstance(0, 8610, provider);
        AnalyticsEvent5 event = logger.obtainEvent(eventName);
        if (event != null) {
            logger.logEvent(event);
        }
    }
}
