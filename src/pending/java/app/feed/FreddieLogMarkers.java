/*
 * Logs performance markers for message mutations through a QuickPerformanceLogger fetched from a
 * scoped provider. startMessageMutation opens a marker under a new instance key when a config flag
 * is on. The caller must pass that key to one of the two end methods, which close the marker with
 * a success or failure status. A null key, returned when the flag is off, makes both end methods
 * do nothing. getInstance shares an instance through a static SingletonHolder.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class FreddieLogMarkers {
    public static SingletonHolder singletonHolder;
    public ScopedProvider2 injector;

    public FreddieLogMarkers(InjectorContext injectorLike) {
        this.injector = new ScopedProvider2(2, injectorLike);
    }

    public static final FreddieLogMarkers getInstance(InjectorContext injectorLike) {
        // The class-level lock serializes scope entry and exit on the static holder across
        // threads.
        synchronized (FreddieLogMarkers.class) {
            SingletonHolder holder = singletonHolder = SingletonHolder.obtain(singletonHolder);
            SingletonHolder current;
            FreddieLogMarkers instance;
            try {
                if (holder.enterScope(injectorLike)) {
                    InjectorContext scopeInjector = (InjectorContext) singletonHolder.getScopeInjector();
                    singletonHolder.A00 = new FreddieLogMarkers(scopeInjector);
                }
                current = singletonHolder;
                instance = (FreddieLogMarkers) current.A00;
            } catch (Throwable th) {
                // The scope is exited before rethrowing, so a failed construction still leaves
                // enter and exit paired.
                singletonHolder.exitScope();
                throw th;
            }
            current.exitScope();
            return instance;
        }
    }

    // Returns the marker instance key, or null when logging is turned off
    public final Integer startMessageMutation(String instanceId) {
        // The config flag is read with false as its default argument; when it is off, no marker is
        // started and callers get null.
        if (!((FeatureConfig) ServiceLocator2.get(0, 8227, this.injector)).getBoolean(864, false)) {
            return null;
        }
        // The key is the int hash of a fresh unique id, and the same key must later reach
        // markerEnd to close this marker.
        int instanceKey = UniqueIdFactory.create().hashCode();
        ((QuickPerformanceLogger) ServiceLocator2.get(1, 8690, this.injector))
                .markerStart(35913732, instanceKey, "PARAM_FREDDIE_INSTANCE_ID", instanceId);
        ((QuickPerformanceLogger) ServiceLocator2.get(1, 8690, this.injector))
                .markerAnnotate(35913732, instanceKey, "START_MESSAGE_MUTATION", instanceId);
        return instanceKey;
    }

    public final void endMessageMutationSucceeded(Integer instanceKey) {
        // A null key means no marker was started, so there is nothing to end.
        if (instanceKey == null) {
            return;
        }
        ((QuickPerformanceLogger) ServiceLocator2.get(1, 8690, this.injector)).markerEnd(35913732, instanceKey.intValue(), (short) 2);
    }

    public final void endMessageMutationFailed(Integer instanceKey, String reason) {
        if (instanceKey == null) {
            return;
        }
        QuickPerformanceLogger logger = (QuickPerformanceLogger) ServiceLocator2.get(1, 8690, this.injector);
        int key = instanceKey.intValue();
        // The reason is annotated before markerEnd, so it is recorded on the still-open marker.
        logger.markerAnnotate(35913732, key, "MESSAGE_FAIL_REASON", reason);
        ((QuickPerformanceLogger) ServiceLocator2.get(1, 8690, this.injector)).markerEnd(35913732, key, (short) 3);
    }
}
