/*
 * Keeps per-scope impression state: four atomic counters, visibility and enabled flags, a last
 * position, and two maps. getInstance creates or returns the single instance through a
 * SingletonHolder under the class lock. The constructor gets an AdsLogger from the same injector.
 * recordImpression adds one ImpressionRecord to pendingImpressions, keyed by impression id.
 */
package app.feed;

import com.facebook.inject.ContextScoped;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Context-scoped. The counters are atomic, but both maps are plain HashMaps with no locking.
 */
@ContextScoped
public final class ImpressionCounter {
    public static SingletonHolder instanceHolder;
    public AtomicInteger clickCount;
    public AtomicInteger dismissCount;
    public AtomicInteger errorCount;
    public AtomicInteger impressionCount;
    public boolean isEnabled;
    public boolean isVisible;
    public int lastPosition;
    public final Map pendingImpressions;
    public final AdsLogger sessionHelper;
    public final Map viewedItems;

    public static final ImpressionCounter getInstance(InjectorContext injector) {
        ImpressionCounter impressionCounter;
        synchronized (ImpressionCounter.class) {
            // The holder setup, the shouldCreate check and the creation all run under the class
            // lock, so two threads cannot interleave them.
            instanceHolder = SingletonHolder.getOrCreate(instanceHolder);
            try {
                if (instanceHolder.shouldCreate(injector)) {
                    // The new instance is built with the holder's injector, not the injector the
                    // caller passed in.
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.getInjector();
                    instanceHolder.A00 = new ImpressionCounter(scopedInjector);
                }
                impressionCounter = (ImpressionCounter) instanceHolder.A00;
            } catch (Throwable th) {
                // release runs both here, before the rethrow, and on the normal path below, so
                // each pass through getOrCreate ends with one release.
                instanceHolder.release();
                throw th;
            }
            instanceHolder.release();
        }
        return impressionCounter;
    }

    /**
     * Entries are keyed by impressionId, so a second record with the same id replaces the first.
     */
    public final void recordImpression(String impressionId, boolean isVisible, String sessionId, String sessionState, int position) {
        // Each call builds a fresh record, so a replaced entry's object is never updated in place.
        ImpressionRecord entry = new ImpressionRecord();
        entry.visible = isVisible;
        entry.sessionId = sessionId;
        entry.sessionState = sessionState;
        entry.position = position;
        this.pendingImpressions.put(impressionId, entry);
    }

    /**
     * All counters start at 0, and isVisible and isEnabled start false.
     */
    public ImpressionCounter(InjectorContext injector) {
        this.sessionHelper = AdsLogger.getInstance(injector);
        this.pendingImpressions = new HashMap();
        this.viewedItems = new HashMap();
        this.impressionCount = new AtomicInteger(0);
        this.clickCount = new AtomicInteger(0);
        this.dismissCount = new AtomicInteger(0);
        this.errorCount = new AtomicInteger(0);
        this.isVisible = false;
        this.isEnabled = false;
    }
}
