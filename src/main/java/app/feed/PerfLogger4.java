package app.feed;

/** The React screens' time-to-rendered-content trace: the trace that runs now (0: none). */
public final class PerfLogger4 {
    public static volatile PerfLogger4 instance;
    /** 1 the perf marker registry (9168). */
    public final ScopedProvider2 serviceProvider;
    public final TraceState traceState = new TraceState();

    public static final class TraceState {
        public long traceId;
    }

    public PerfLogger4(InjectorContext injector) {
        this.serviceProvider = new ScopedProvider2(2, injector);
    }

    public static PerfLogger4 getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (PerfLogger4.class) {
                InitGuard guard = InitGuard.acquire(instance, injector);
                if (guard != null) {
                    try {
                        instance = new PerfLogger4(injector.getApplicationInjector());
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    /** The running trace ends (the caller holds traceState). */
    public static void endTrace(PerfLogger4 perfLogger) {
        perfLogger.traceState.traceId = 0;
    }
}
