/*
 * Measures how long keyed items stay tracked and posts a VpvLogRunnable to a Handler for each span
 * at least as long as a gatekeeper threshold. startTracking records a start time per key, and
 * stopTracking removes the entry and logs it while logging is enabled. Disabling logs every open
 * span, and enabling restarts their clocks. The public methods are synchronized on the controller,
 * which guards the HashMap of entries.
 */
package app.feed;

import android.os.Handler;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VpvLoggingController {
    public final TrackerFactory tracker;
    public Long thresholdMs;
    public boolean enabled;
    public final List listeners;
    public ScopedProvider2 clock;
    public final Map<String, ViewTrackingEntry> trackedItems;

    private void logVpv(ViewTrackingEntry tracker) {
        if (tracker != null) {
            // Callers must check enabled first. This is why disableLogging logs before it clears
            // the flag; otherwise this check would throw IllegalStateException.
            Preconditions.checkState(this.enabled, "Vpv logging must be enabled");
            long now = ((UptimeClock)ServiceLocator2.get(0, 27, this.clock)).now();
            long duration = now - tracker.startTime;

            // The threshold is read from the gatekeeper once and cached for the controller's
            // lifetime. Example: start 1000, now 1600 and threshold 500 give a duration of 600 and
            // a post; a threshold of 1000 posts nothing.
            if (this.thresholdMs == null) {
                this.thresholdMs = ((GatekeeperStore)ServiceLocator2.get(1, 41690, this.clock)).getLong(565462509356299L);
            }

            if (duration >= this.thresholdMs) {
                ((Handler)ServiceLocator2.get(2, 8264, this.clock)).post(new VpvLogRunnable(this, tracker, duration));
            }

            // listeners are walked without being notified
            for (Object listener : this.listeners) {
            }
        }
    }

    public final synchronized void stopTracking(ViewTrackable item) {
        String key = item.getKey();
        // A key that was never tracked yields null and nothing is logged. The entry is removed
        // even when logging is off.
        ViewTrackingEntry tracker = this.trackedItems.remove(key);
        if (this.enabled) {
            this.logVpv(tracker);
        }
    }

    public final synchronized void disableLogging() {
        if (!this.enabled) {
            Logger2.warn("VpvLoggingController", "Vpv logging is already disabled");
        } else {
            // Entries stay in the map after being logged here; enableLogging later gives them
            // fresh start times.
            for (ViewTrackingEntry tracker : trackedItems.values()) {
                this.logVpv(tracker);
            }

            this.enabled = false;
        }
    }

    public final synchronized void enableLogging() {
        if (this.enabled) {
            Logger2.warn("VpvLoggingController", "Vpv logging is already enabled");
        } else {
            this.enabled = true;

            for (ViewTrackingEntry tracker : trackedItems.values()) {
                // Resetting the start times keeps the disabled period out of the next measured
                // span.
                tracker.startTime = ((UptimeClock)ServiceLocator2.get(0, 27, this.clock)).now();
                for (Object listener : this.listeners) {
                }
            }
        }
    }

    public final synchronized boolean isLoggingEnabled() {
        return this.enabled;
    }

    public final synchronized void startTracking(PlayerOrigin origin, ViewTrackable trackable) {
        // Restarting a key first ends and logs its previous span, so one key never holds two
        // entries.
        this.stopTracking(trackable);
        String key = trackable.getKey();
        TrackedItem item = this.tracker.createTrackedItem(origin, trackable);
        Integer position = trackable.getPosition();
        long now = ((UptimeClock)ServiceLocator2.get(0, 27, this.clock)).now();
        ViewTrackingEntry entry = new ViewTrackingEntry(item, position, now);
        this.trackedItems.put(key, entry);

        for (Object listener : this.listeners) {
        }

    }

    public VpvLoggingController(InjectorContext injector, TrackerFactory trackerFactory) {
        this.trackedItems = new HashMap();
        this.thresholdMs = null;
        this.listeners = new ArrayList();
        this.clock = new ScopedProvider2(3, injector);
        this.tracker = trackerFactory;
    }

}
