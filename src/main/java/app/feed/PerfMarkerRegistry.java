/*
 * Creates, counts and indexes performance markers that feed code starts by numeric id.
 * startMarkerAt numbers each new marker twice: once with a running total per id, and once with a
 * per-session count that resets when the app session id changes. It then builds a BasicPerfMarker
 * from collaborators fetched through the shared ScopedProvider2 and registers it in the
 * MarkerStore by instance key and by id. getMarkerById and getMarkerByKey read those same
 * MarkerStore maps under the store's lock. One instance is shared through the static sInstance
 * field.
 */
package app.feed;

import android.os.Handler;
import android.util.LongSparseArray;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class PerfMarkerRegistry {
    /**
     * Built lazily by getInstance; volatile so that the unlocked null check there sees a fully
     * published instance created on another thread.
     */
    public static volatile PerfMarkerRegistry sInstance;
    /**
     * Session id seen by the last startMarkerAt call; it starts at 0, and a change of value clears
     * sessionCounts.
     */
    public final AtomicLong lastSessionId;
    /**
     * Marker id to the number of markers started with that id in the current session;
     * startMarkerAt clears it when the session changes.
     */
    public final Map sessionCounts;
    /**
     * Marker id to the number of markers started with that id since this registry was created;
     * this class does not clear it.
     */
    public final Map totalCounts;
    /**
     * Passed to the ServiceLocator2 lookups here, apart from the two made on markerStore.provider.
     */
    public ScopedProvider2 provider;

    /**
     * Returns the shared registry, creating it on first use with double-checked locking on the
     * class. The instance is built from the application injector, not the caller's. When
     * InitGuard.enter returns null, nothing is built and the current sInstance, possibly still
     * null, is returned. guard.release sits in finally so that a constructor that throws still
     * releases the guard.
     */
    public static final PerfMarkerRegistry getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (PerfMarkerRegistry.class) {
                InitGuard guard = InitGuard.enter(sInstance, injector);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        sInstance = new PerfMarkerRegistry(applicationInjector);
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns the marker most recently registered under this id by startMarkerAt, or null when the
     * store holds none; reads under the same MarkerStore lock that startMarkerAt writes under.
     */
    public final PerfMarker getMarkerById(int i) {
        MarkerStore markerStore = (MarkerStore) ServiceLocator2.get(8, 9170, provider);
        PerfMarker perfMarker;
        synchronized (markerStore) {
            perfMarker = (PerfMarker) markerStore.markersById.get(i);
        }
        return perfMarker;
    }

    /**
     * Stamps the marker with the current UptimeClock reading; all further work happens in
     * startMarkerAt.
     */
    public final PerfMarker startMarker(int i) {

        return startMarkerAt(i, ((UptimeClock) ServiceLocator2.get(1, 27, provider)).now());

    }

    /**
     * Starts marker i at time j and returns it already registered in the MarkerStore. The steps
     * run in order: reset session counts if the session changed, bump both counts, build the
     * marker, optionally wrap it with an image trace, then register it. Counts are 1-based, so the
     * third start of an id within one session passes a session count of 3.
     */
    public final PerfMarker startMarkerAt(int i, long j) {
        // Per-session counts restart whenever the app session changes.
        synchronized (this) {
            // The app session's id, as a number.
            long sessionId = ((AppStateManager) ServiceLocator2.get(5, 8201, provider)).sessionId.hashCode();
            // Checking and updating lastSessionId under this lock means that when two threads race
            // over one session change, only the first clears the counts.
            if (sessionId != lastSessionId.get()) {
                sessionCounts.clear();
                lastSessionId.set(sessionId);
            }
        }
        // The total is counted before construction so the marker carries its own occurrence
        // number; incrementSessionCount runs inside the argument list, after the session check
        // above.
        int totalCount = incrementTotalCount(i);
        ScopedProvider2 scopedProvider = provider;
        // PerfConfig is read again on every call, so a changed sample rate, timeout or options
        // apply from the next marker started. The last argument is GatekeeperStore3 flag 975,
        // defaulting to false.
        PerfMarker perfMarker = new BasicPerfMarker((MarkerStore) ServiceLocator2.get(8, 9170, scopedProvider), (QuickPerformanceLogger) ServiceLocator2.get(0, 8690, scopedProvider), (UptimeClock) ServiceLocator2.get(1, 27, scopedProvider), (MillisClock) ServiceLocator2.get(2, 26049, scopedProvider), (ErrorReporter2) ServiceLocator2.get(3, 41602, scopedProvider), (ImageConfig) ServiceLocator2.get(7, 9171, scopedProvider), (BroadcastTraceListener) ServiceLocator2.get(9, 16481, scopedProvider), i, totalCount, incrementSessionCount(i), j, ((PerfConfig) ServiceLocator2.get(6, 8998, provider)).sampleRate.get(), ((PerfConfig) ServiceLocator2.get(6, 8998, provider)).timeout.get(), ((PerfConfig) ServiceLocator2.get(6, 8998, provider)).options, ((GatekeeperStore3) ServiceLocator2.get(4, 8227, provider)).getBoolean(975, false));
        // For marker id 3080214 with GatekeeperStore3 flag 655 on, a TtrcPlusImagesTrace is
        // started at the same time j and combined with the marker in a WrappedPerfMarker. The
        // trace gets its own total and session counts under id 3080225.
        if (i == 3080214 && ((GatekeeperStore3) ServiceLocator2.get(4, 8227, provider)).getBoolean(655, false)) {
            TtrcPlusImagesTrace ttrcPlusImagesTrace;
            // Both counts for the trace are taken inside one lock on this, so together they
            // describe the same start even while other threads are starting markers.
            synchronized (this) {
                int traceTotalCount = incrementTotalCount(3080225);
                ScopedProvider2 scopedProvider3 = provider;
                ttrcPlusImagesTrace = new TtrcPlusImagesTrace((MarkerStore) ServiceLocator2.get(8, 9170, scopedProvider3), (QuickPerformanceLogger) ServiceLocator2.get(0, 8690, scopedProvider3), (UptimeClock) ServiceLocator2.get(1, 27, scopedProvider3), (MillisClock) ServiceLocator2.get(2, 26049, scopedProvider3), (ErrorReporter2) ServiceLocator2.get(3, 41602, scopedProvider3), (ImageConfig) ServiceLocator2.get(7, 9171, scopedProvider3), (BroadcastTraceListener) ServiceLocator2.get(9, 16481, scopedProvider3), traceTotalCount, incrementSessionCount(3080225), j, ((PerfConfig) ServiceLocator2.get(6, 8998, provider)).sampleRate.get(), ((PerfConfig) ServiceLocator2.get(6, 8998, provider)).timeout.get(), ((PerfConfig) ServiceLocator2.get(6, 8998, provider)).options, ((GatekeeperStore3) ServiceLocator2.get(4, 8227, provider)).getBoolean(975, false), (TimeSource) ServiceLocator2.get(10, 16406, provider), (Handler) ServiceLocator2.get(12, 8286, provider), (Clock) ServiceLocator2.get(11, 8547, provider));
            }
            // From here on the wrapper is what gets registered and returned, so the getMarkerId
            // and getInstanceKey calls below are made on it.
            perfMarker = new WrappedPerfMarker(perfMarker, ttrcPlusImagesTrace);
        }
        MarkerStore markerStore = (MarkerStore) ServiceLocator2.get(8, 9170, provider);
        synchronized (markerStore) {
            // The USER_LEFT_APP receiver is registered once per MarkerStore, on the first marker
            // start. The flag is checked and set under the store lock before registering, so
            // concurrent starts cannot register it twice.
            if (!markerStore.receiverRegistered) {
                markerStore.receiverRegistered = true;
                BroadcastRegistration dispatcher = ((BroadcastRegistry) ServiceLocator2.get(0, 8411, markerStore.provider)).getDispatcher();
                dispatcher.addReceiver("com.facebook.common.appstate.AppStateManager.USER_LEFT_APP", new UserLeftAppListener(markerStore));
                dispatcher.build().register();
            }
            int markerId = perfMarker.getMarkerId();
            LongSparseArray markersById = markerStore.markersById;
            long markerKey = markerId;
            PerfMarker runningMarker = (PerfMarker) markersById.get(markerKey);
            // Both markers are flagged when one starts while another with the same id is still running.
            if (runningMarker != null) {
                perfMarker.setAnnotation("ttrc_marker_overlap", true);
                runningMarker.setAnnotation("ttrc_marker_overlap", true);
            }
            // Stored by instance key and by id. The id entry is overwritten, so getMarkerById then
            // returns only the newest marker for an id, while an older one stays in markersByKey
            // under its own key.
            markerStore.markersByKey.put(perfMarker.getInstanceKey(), perfMarker);
            markerStore.markersById.put(markerKey, perfMarker);
            // A missing entry counts as 0, so the first start of an id stores 1.
            int count = markerStore.markerCounts.get(markerId, 0);
            markerStore.markerCounts.put(markerId, count + 1);
            MarkerIdRegistry markerIdRegistry = (MarkerIdRegistry) ServiceLocator2.get(1, 8666, markerStore.provider);
            // The id is also recorded in the MarkerIdRegistry, under that registry's own lock.
            synchronized (markerIdRegistry) {
                markerIdRegistry.markerIds.add(markerId);
            }
        }
        return perfMarker;
    }

    /**
     * Looks up a marker by the instance key that startMarkerAt stored from getInstanceKey; returns
     * null when absent.
     */
    public final PerfMarker getMarkerByKey(long j) {
        MarkerStore markerStore = (MarkerStore) ServiceLocator2.get(8, 9170, provider);
        PerfMarker perfMarker;
        synchronized (markerStore) {
            perfMarker = (PerfMarker) markerStore.markersByKey.get(j);
        }
        return perfMarker;
    }

    /**
     * Adds one to the session count for id i and returns the new value: an absent entry becomes 1,
     * and 4 becomes 5. Synchronized on this, the same lock startMarkerAt holds while clearing
     * sessionCounts.
     */
    private synchronized int incrementSessionCount(int i) {
        Integer num = (Integer) sessionCounts.get(Integer.valueOf(i));
        if (num == null) {
            sessionCounts.put(Integer.valueOf(i), 1);
        } else {
            sessionCounts.put(Integer.valueOf(i), Integer.valueOf(num.intValue() + 1));
        }
        return ((Integer) sessionCounts.get(Integer.valueOf(i))).intValue();
    }

    /**
     * Works like incrementSessionCount but on totalCounts, which startMarkerAt never clears, so
     * the value keeps rising across sessions.
     */
    private synchronized int incrementTotalCount(int i) {
        Integer num = (Integer) totalCounts.get(Integer.valueOf(i));
        if (num == null) {
            totalCounts.put(Integer.valueOf(i), 1);
        } else {
            totalCounts.put(Integer.valueOf(i), Integer.valueOf(num.intValue() + 1));
        }
        return ((Integer) totalCounts.get(Integer.valueOf(i))).intValue();
    }

    public PerfMarkerRegistry(InjectorContext injectorContext) {
        // Both count maps are synchronized wrappers, because incrementing and clearing can happen
        // on different threads.
        totalCounts = Collections.synchronizedMap(new HashMap<>());
        sessionCounts = Collections.synchronizedMap(new HashMap<>());
        lastSessionId = new AtomicLong(0L);
        provider = new ScopedProvider2(13, injectorContext);
    }
}
