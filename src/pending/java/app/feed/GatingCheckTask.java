/*
 * Evaluates every ThresholdCheck of a GatingState against one generation read under the gate's
 * lock, stopping at the first YES. Otherwise UNSET beats NO, so the answers NO, UNSET, NO give
 * UNSET. It then refreshes the gate and stores the time, generation, result and passing check in a
 * reporter fetched from the gate's provider.
 */
package app.feed;

import com.facebook.common.util.TriState;

import java.util.Set;
import java.util.concurrent.Callable;

public final class GatingCheckTask implements Callable {

    public final GatingState gate;

    public GatingCheckTask(GatingState gate) {
        this.gate = gate;
    }

    @Override
    public Object call() {
        final int generation;
        synchronized (gate) {
            generation = gate.generation;
        }

        TriState result = TriState.NO;
        ThresholdCheck passingCheck = null;

        for (ThresholdCheck requirement : (Set<ThresholdCheck>) gate.checks) {
            // Thread.interrupted clears the flag; an interrupted run returns the result so far and
            // skips both the refresh and the reporter update.
            if (Thread.interrupted()) {
                return result;
            }

            // The first check answering YES wins; UNSET only replaces NO.
            TriState reason = requirement.evaluate(generation);
            if (reason == TriState.YES) {
                result = TriState.YES;
                passingCheck = requirement;
                break;
            }

            if (reason == TriState.UNSET && result == TriState.NO) {
                result = reason;
            }
        }

        gate.refresher.refresh();

        final GatingState state = gate;

        final SamsungLauncherBadgeBugReporter bugReport = (SamsungLauncherBadgeBugReporter) ServiceLocator2.getService(0, 41598, state.provider);
        bugReport.lastSetTimestamp = state.clock.now();
        bugReport.lastSetValue = generation;
        bugReport.lastSetSuccessful = result;
        // Null unless some check answered YES.
        bugReport.lastSetInterface = passingCheck;

        GatingState gate2;
        gate2 = gate;
        synchronized (gate2) {}

        return result;
    }
}
