/*
 * Lazily creates one shared EventsAnalyticsComponents holding the analytics client, a session
 * holder and the gatekeeper store, all taken from the application injector.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;

public final class EventsAnalyticsComponents {
    public static final EventsAnalyticsState STATE = new EventsAnalyticsState();
    public static volatile EventsAnalyticsComponents instance;
    public final AnalyticsLogger3 analyticsClient;
    public final GatekeeperStore2 loggerProvider;
    public final EventsSessionHolder sessionHolder;

    public EventsAnalyticsComponents(InjectorContext injector) {
        this.analyticsClient = AnalyticsClientModule.A02(injector);
        this.sessionHolder = new EventsSessionHolder(injector);
        this.loggerProvider = GatekeeperStore2.getInstance(injector);
    }

    public static final EventsAnalyticsComponents getInstance(InjectorContext injector) {
        // The unlocked check is the fast path, and the volatile field makes a fully built instance
        // visible to other threads.
        if (instance == null) {
            synchronized (EventsAnalyticsComponents.class) {
                // Construction happens only when create returns a guard; a null guard leaves
                // instance as it is.
                InitGuard guard = InitGuard.create(instance, injector);
                if (guard != null) {
                    try {
                        instance = new EventsAnalyticsComponents(injector.getApplicationInjector());
                    } finally {
                        // Released in finally, so the guard is freed even if the constructor
                        // throws.
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }
}
