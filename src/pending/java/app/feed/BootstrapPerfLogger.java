/*
 * Records performance events on a single QuickPerformanceLogger marker. It tracks the entity names
 * whose start has been logged but whose end has not. logPrefetchComplete opens the marker, empties
 * the set and starts the first entity. end and fail take effect only for names still in the set,
 * so each start is closed at most once. endMarker closes the marker and empties the set. Methods
 * lock the instance, and Java monitors are reentrant, so the nested synchronized blocks do not
 * deadlock.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Every event is logged on QPL marker 458774; the names of started entities are kept per marker id.
public final class BootstrapPerfLogger {
    public static volatile BootstrapPerfLogger INSTANCE;

    /**
     * Holds a Set of names per marker id; only the one marker id is used as a key here.
     */
    public final HashMap mActiveEntities;
    public final HashMap mActiveEntitiesDuringBootstrap;
    public final QuickPerformanceLogger mQpl;
    public boolean mShouldTrack = false;

    public BootstrapPerfLogger(InjectorContext injector) {
        this.mActiveEntities = new HashMap<>();
        this.mActiveEntitiesDuringBootstrap = new HashMap<>();
        this.mQpl = PerformanceLoggerFactory.getInstance(injector);
    }

    /**
     * Lazy singleton built once from the application injector. When InitGuard.begin returns
     * null, nothing is built and the current INSTANCE is returned as it stands.
     */
    public static final BootstrapPerfLogger getInstance(InjectorContext injector) {
        if (INSTANCE == null) {
            synchronized (BootstrapPerfLogger.class) {
                InitGuard init = InitGuard.begin(INSTANCE, injector);
                if (init != null) {
                    try {
                        INSTANCE = new BootstrapPerfLogger(injector.getApplicationInjector());
                    } finally {
                        init.end();
                    }
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Creates the set on first use and otherwise clears it in place, so the same Set object stays
     * in the map.
     */
    public static void clearEntitySet(BootstrapPerfLogger bootstrapPerfLogger) {
        synchronized (bootstrapPerfLogger) {
            Set set = (Set) bootstrapPerfLogger.mActiveEntities.get(458774);
            if (set == null) {
                bootstrapPerfLogger.mActiveEntities.put(458774, new HashSet());
            } else {
                set.clear();
            }
        }
    }

    /**
     * A null map is ignored. Each entry gets its own withMarker call and commit.
     */
    public static void logAnnotations(BootstrapPerfLogger bootstrapPerfLogger, ImmutableMap immutableMap) {
        if (immutableMap != null) {
            Iterator iterator = immutableMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                MarkerEditor markerPoint = bootstrapPerfLogger.mQpl.withMarker(458774);
                markerPoint.putStringValue((String) entry.getKey(), (String) entry.getValue());
                markerPoint.commit();
            }
        }
    }

    /**
     * Ending a name that was never started, or was already ended or failed, logs nothing. Example:
     * startEntity("x") followed by two endEntity("x") calls commits x_start and a single x_end.
     */
    public static void endEntity(BootstrapPerfLogger bootstrapPerfLogger, String str) {
        synchronized (bootstrapPerfLogger) {
            if (isEntityActive(bootstrapPerfLogger, str)) {
                bootstrapPerfLogger.removeEntity(str);
                bootstrapPerfLogger.mQpl.withMarker(458774).getNode(str + "_end").commit();
            }
        }
    }

    public static void failEntity(BootstrapPerfLogger bootstrapPerfLogger, String str) {
        synchronized (bootstrapPerfLogger) {
            if (isEntityActive(bootstrapPerfLogger, str)) {
                bootstrapPerfLogger.removeEntity(str);
                MarkerEditor markerPoint = bootstrapPerfLogger.mQpl.withMarker(458774);
                // Failure is written as the annotation x_end=fail instead of an x_end node, and
                // the name is removed just as in endEntity.
                markerPoint.putString(str + "_end", "fail");
                markerPoint.commit();
            }
        }
    }

    public static void startEntity(BootstrapPerfLogger bootstrapPerfLogger, String str) {
        synchronized (bootstrapPerfLogger) {
            // The start node is committed before the name is tracked. Starting the same name twice
            // commits two start nodes, but the set keeps one entry.
            bootstrapPerfLogger.mQpl.withMarker(458774).getNode(str + "_start").commit();
            Set hashSet;
            synchronized (bootstrapPerfLogger) {
                hashSet = (Set) bootstrapPerfLogger.mActiveEntities.get(458774);
            }
            if (hashSet == null) {
                hashSet = new HashSet();
                synchronized (bootstrapPerfLogger) {
                    bootstrapPerfLogger.mActiveEntities.put(458774, hashSet);
                }
            }
            hashSet.add(str);
        }
    }

    public static void endMarker(BootstrapPerfLogger bootstrapPerfLogger, short s) {
        synchronized (bootstrapPerfLogger) {
            bootstrapPerfLogger.mQpl.markerEnd(458774, s);
            // Clearing after markerEnd drops any names still open, so a later endEntity for them
            // logs nothing.
            clearEntitySet(bootstrapPerfLogger);
        }
    }

    private synchronized void removeEntity(String str) {
        Set set = (Set) this.mActiveEntities.get(458774);
        if (set != null) {
            set.remove(str);
        }
    }

    public static boolean isEntityActive(BootstrapPerfLogger bootstrapPerfLogger, String str) {
        boolean z;
        synchronized (bootstrapPerfLogger) {
            Set set = (Set) bootstrapPerfLogger.mActiveEntities.get(458774);
            z = set == null ? false : set.contains(str);
        }
        return z;
    }

    public final synchronized void logPrefetchComplete(long j) {
        synchronized (this) {
            this.mQpl.markerStart(458774);
            clearEntitySet(this);
        }
        startEntity(this, "time_to_load_bootstrap_entities");
        MarkerEditor markerPoint = this.mQpl.withMarker(458774);
        // is_delta_update is always "true" and source is always "pre_fetch"; j is written as a
        // decimal string.
        markerPoint.putStringValue("time_since_last_fetch", String.valueOf(j));
        markerPoint.putStringValue("is_delta_update", String.valueOf(true));
        markerPoint.putStringValue("source", "pre_fetch");
        markerPoint.commit();
    }
}
