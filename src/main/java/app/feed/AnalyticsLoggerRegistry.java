/*
 * Lazily builds one process-wide registry that pairs an analytics logger and injected helpers with
 * five empty name-keyed maps, for events, counters, timers and extras and for flags. getInstance
 * builds it at most once under a class lock, always from the application-level injector, so every
 * caller shares the same maps.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.DeprecatedAnalyticsLogger;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsLoggerRegistry {
    public static volatile AnalyticsLoggerRegistry sInstance;
    public final DeprecatedAnalyticsLogger analyticsLogger;
    public final GatekeeperStore3 clock;
    public final LazyProvider2 config;
    public final Map countersByName;
    public final Map flagsByName;
    public final Map eventsByName;
    public final Map extrasByName;
    public final GatekeeperStore sessionInfo;
    public final Map timersByName;

    public AnalyticsLoggerRegistry(InjectorContext injector) {
        this.config = ProviderFactory.create(25, injector);
        this.analyticsLogger = AnalyticsClientModule.getDeprecatedAnalyticsLogger(injector);
        this.clock = ContextHelperFactory.create(injector);
        this.sessionInfo = GatekeeperProvider.create(injector);
        this.eventsByName = new HashMap();
        this.countersByName = new HashMap();
        this.timersByName = new HashMap();
        this.flagsByName = new HashMap();
        this.extrasByName = new HashMap();
    }

    public static final AnalyticsLoggerRegistry getInstance(InjectorContext injector) {
        // Double-checked locking: the volatile read skips the lock once the instance exists. A
        // null guard from InitGuard.enter skips construction and returns sInstance as it is. The
        // guard is released in finally, so it is freed even when construction throws.
        if (sInstance == null) {
            synchronized (AnalyticsLoggerRegistry.class) {
                InitGuard initHelper = InitGuard.enter(sInstance, injector);
                if (initHelper != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        sInstance = new AnalyticsLoggerRegistry(applicationInjector);
                    } finally {
                        initHelper.release();
                    }
                }
            }
        }
        return sInstance;
    }
}
