/*
 * Builds performance mark events tagged with the app's start phase and a client request id. A
 * single instance is created lazily under a class lock through the shared holder. markEvent
 * fetches the performance logger from the scoped providers, builds an event on its fixed marker,
 * picks a start-type label and attaches both annotations.
 */
package app.feed;

import com.facebook.quicklog.EventBuilder;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class PerfEventLogger {
    public static Logger2 singletonHolder;
    public ScopedProvider2 providers;
    public final LazyProvider2 requestIdProvider;

    public PerfEventLogger(InjectorContext injectorLike) {
        this.providers = new ScopedProvider2(1, injectorLike);
        this.requestIdProvider = SessionIdProviderFactory.create(injectorLike);
    }

    public static final PerfEventLogger getInstance(InjectorContext injectorLike) {
        PerfEventLogger perfEventLogger;
        synchronized (PerfEventLogger.class) {
            // The holder is stored before the check and released in finally, so it is let go even
            // if construction throws.
            Logger2 holder = Logger2.acquire(singletonHolder);
            singletonHolder = holder;
            try {
                if (holder.shouldCreate(injectorLike)) {
                    InjectorContext scopedInjector = (InjectorContext) singletonHolder.getInjector();
                    singletonHolder.instance = new PerfEventLogger(scopedInjector);
                }
                perfEventLogger = (PerfEventLogger) singletonHolder.instance;
            } finally {
                singletonHolder.release();
            }
        }
        return perfEventLogger;
    }

    public final EventBuilder markEvent(String str) {
        EventBuilder markEventBuilder = ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, this.providers)).markEventBuilder(13238368, str);
        StartTypeTracker startTypeTracker = StartTypeTracker.DEFAULT;
        int startLevel = startTypeTracker.level;
        // Level 1 maps to cold_start, 2 to warm_start and 3 to hot_start; any other level, such as
        // 0, keeps not_in_start.
        String startType = "not_in_start";
        if (startLevel != 1) {
            if (startLevel != 2) {
                if (startLevel == 3) {
                    startType = "hot_start";
                }
            } else {
                startType = "warm_start";
            }
        } else {
            startType = "cold_start";
        }
        return markEventBuilder.annotate("start_type", startType).annotate("client_request_id", ((ClientRequestIdProvider) this.requestIdProvider.get()).getRequestId());
    }
}
