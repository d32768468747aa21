/*
 * Keeps reaction marker tracking flags in a single app-wide instance, built from the application
 * injector rather than a scoped one.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class ReactionMarkerState {
    public static volatile ReactionMarkerState instance;
    public boolean pending;
    public boolean tracking;
    public boolean completed = false;
    public ScopedProvider2 providers;

    public static final ReactionMarkerState getInstance(InjectorContext injectorThreadStack) {
        // The unlocked first check lets later calls skip synchronization; the volatile field makes
        // a published instance visible to other threads.
        if (instance == null) {
            synchronized (ReactionMarkerState.class) {
                InitGuard guard = InitGuard.acquire(instance, injectorThreadStack);
                // When acquire returns null, no instance is built here, and whatever instance
                // holds is returned.
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injectorThreadStack.getApplicationInjector();
                        instance = new ReactionMarkerState(applicationInjector);
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    public ReactionMarkerState(InjectorContext injectorThreadStack) {
        this.providers = new ScopedProvider2(1, injectorThreadStack);
    }

    public final void updateTracking(boolean isNetwork) {
        boolean z;
        // tracking becomes true only for a network fetch while marker 27656197 is running. For
        // example, updateTracking(false) always sets it to false.
        if (isNetwork) {
            z = ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, this.providers)).isMarkerOn(27656197);
        } else {
            z = false;
        }
        this.tracking = z;
    }
}
