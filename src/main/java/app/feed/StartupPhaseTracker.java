/*
 * Keeps the process-wide, ordered list of recorded startup phases, each stamped with
 * SystemClock.uptimeMillis. It also keeps appStartTime, which AppStartupTracer.markAppStart uses
 * as its marker start.
 */
package app.feed;

import android.os.SystemClock;

import java.util.LinkedList;
import java.util.List;

public final class StartupPhaseTracker {
    public static StartupPhaseTracker sInstance;
    public long appStartTime;
    public List phases;

    public static synchronized StartupPhaseTracker getInstance() {
        StartupPhaseTracker startupPhaseTracker;
        synchronized (StartupPhaseTracker.class) {
            if (sInstance == null) {
                sInstance = new StartupPhaseTracker();
            }
            startupPhaseTracker = sInstance;
        }
        return startupPhaseTracker;
    }

    public StartupPhaseTracker() {
        this.phases = new LinkedList();
    }

    /**
     * The timestamp is stored on the shared enum constant, so recording a phase twice lists it
     * twice, both entries showing the later time.
     */
    public final void recordPhase(StartupPhase startupPhase) {
        startupPhase.mTimestamp = SystemClock.uptimeMillis();
        this.phases.add(startupPhase);
    }
}
