package X;

import app.feed.AnalyticsLogger6;
import app.feed.InjectorContext;
import app.feed.ServiceLocator2;

/** Logs the event messaging dialog's views and clicks through the structured analytics logger. */
public final class EventMessagingLogger {
    public final AnalyticsLogger6 analyticsLogger;

    public EventMessagingLogger(InjectorContext injector) {
        this.analyticsLogger = (AnalyticsLogger6) ServiceLocator2.getService(8610, injector);
    }
}
