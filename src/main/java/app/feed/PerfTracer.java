package app.feed;

/**
 * The process's performance tracer; getInstance starts it on first use, with the process's
 * start-up phases.
 */
public final class PerfTracer {
    private static volatile PerfTracer instance;
    public final StartupPhaseTracker phases;

    private PerfTracer() {
        phases = StartupPhaseTracker.getInstance();
    }

    public static PerfTracer getInstance() {
        if (instance == null) {
            synchronized (PerfTracer.class) {
                if (instance == null) {
                    instance = new PerfTracer();
                }
            }
        }
        return instance;
    }
}
