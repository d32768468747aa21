/*
 * Holds what a payments diagnostics object is built from: a scoped provider, an error reporter, an
 * awake clock, the system millisecond clock and an empty raw HashMap, all taken from one injector.
 */
package app.feed;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class PaymentsDiagnostics {
    /**
     * TimeUnit converts this to 2000 milliseconds.
     */
    private static final long CLEAN_WINDOW_MS = TimeUnit.SECONDS.toMillis(2);
    public static volatile PaymentsDiagnostics instance;
    public final MillisClock clock;
    public final HashMap cache;
    public ScopedProvider2 serviceHolder;
    public final ErrorReporter2 logger;
    public final UptimeClock store;

    public PaymentsDiagnostics(InjectorContext injector) {
        this.serviceHolder = new ScopedProvider2(1, injector);
        this.logger = ErrorReporterFactory.create(injector);
        this.store = ClockModule.getAwakeClock(injector);
        this.clock = SystemClock2.INSTANCE;
        this.cache = new HashMap();
    }
}
