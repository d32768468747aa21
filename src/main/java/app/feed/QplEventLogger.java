package app.feed;

/** Ends the trace events that the perf markers start (through the trace logger, binding 8677). */
public final class QplEventLogger {
    private static QplEventLogger instance;
    public final ScopedProvider2 scope;

    public QplEventLogger(InjectorContext injector) {
        this.scope = new ScopedProvider2(1, injector);
    }

    public static synchronized QplEventLogger getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new QplEventLogger(injector.getApplicationInjector());
        }
        return instance;
    }

    /** Ends the "nt_" trace of name started for instance key. */
    public void endTrace(String name, int instanceKey) {
        ((TraceEventLogger) ServiceLocator2.getService(0, 8677, scope)).endTrace("nt_" + name, instanceKey);
    }
}
