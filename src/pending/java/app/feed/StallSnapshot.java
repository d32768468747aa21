/*
 * Record that bundles three StallTrackers, two immutable lists and a time value, all fixed at
 * construction. The constructor stores the tracker references as given. Only details can change
 * later, and the constructor leaves it null.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class StallSnapshot {
    public StallDetails details;
    public final StallTracker firstTracker;
    public final StallTracker secondTracker;
    public final StallTracker thirdTracker;
    public final ImmutableList firstList;
    public final ImmutableList secondList;
    public final long time;

    public StallSnapshot(StallTracker stallTracker, StallTracker stallTracker2, StallTracker stallTracker3, ImmutableList immutableList, ImmutableList immutableList2, long j) {
        this.firstTracker = stallTracker;
        this.secondTracker = stallTracker2;
        this.thirdTracker = stallTracker3;
        this.firstList = immutableList;
        this.secondList = immutableList2;
        this.time = j;
    }
}
