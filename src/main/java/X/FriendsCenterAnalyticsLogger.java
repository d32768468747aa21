package X;

import app.feed.AnalyticsLogger6;
import app.feed.InjectorContext;
import app.feed.ServiceLocator2;
import app.feed.SingletonHolder;

import java.util.UUID;

/** Logs the friends center's events; one per scope, with one session id for all its events. */
public final class FriendsCenterAnalyticsLogger {
    public static SingletonHolder scopedHolder;
    public final AnalyticsLogger6 logger;
    public final String sessionId = UUID.randomUUID().toString();

    public FriendsCenterAnalyticsLogger(InjectorContext injector) {
        this.logger = (AnalyticsLogger6) ServiceLocator2.getInstance(8610, injector);
    }
}
