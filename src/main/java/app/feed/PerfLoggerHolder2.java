/*
 * Lazily creates one application-wide holder and hands it out, with a mutable session slot that
 * ReactNativeAppChoreographer reads under a lock on this holder.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

/* Holds the active perf marker session. */
@ApplicationScoped
public final class PerfLoggerHolder2 {
    public static volatile PerfLoggerHolder2 instance;
    public ReactPerfMarker session;

    public static final PerfLoggerHolder2 getInstance(InjectorContext injector) {
        // Double-checked creation: the volatile read skips the lock once the instance exists, and
        // InitGuard inside the class lock decides whether this call builds it.
        if (instance == null) {
            synchronized (PerfLoggerHolder2.class) {
                InitGuard acquire = InitGuard.acquire(instance, injector);
                if (acquire != null) {
                    try {
                        injector.getApplicationInjector();
                        instance = new PerfLoggerHolder2();
                    } finally {
                        acquire.release();
                    }
                }
            }
        }
        return instance;
    }
}
