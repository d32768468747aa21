package X;

import app.feed.AnalyticsLogger6;
import app.feed.InjectorContext;
import app.feed.ServiceLocator2;

/** Logs what the reader sees and taps of the publisher's account linking overlay, through the app's analytics logger. */
public final class ImpressionLogger {
    public final AnalyticsLogger6 logger;

    public ImpressionLogger(AnalyticsLogger6 logger) {
        this.logger = logger;
    }

    public static ImpressionLogger getInstance(InjectorContext injector) {
        return new ImpressionLogger((AnalyticsLogger6) ServiceLocator2.getService(8610, injector));
    }
}
