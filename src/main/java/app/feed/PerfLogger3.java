package app.feed;

/** Marks named performance points (binding 17432, bound to PerfLogger). */
public interface PerfLogger3 {
    void markEvent(String name);

    default void logEvent(String name) { markEvent(name); }

    default void markResume() { markEvent("resume"); }

    static PerfLogger3 getInstance(InjectorContext injector) { return PerfLogger.getInstance(injector); }
}
