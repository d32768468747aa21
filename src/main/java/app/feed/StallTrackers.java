/*
 * Holds three StallTrackers with thresholds 66, 200 and 1000 plus a ParallelLists. reset replaces
 * all four with new empty instances, and the constructor calls it so none start null.
 */
package app.feed;

public final class StallTrackers {
    public final UptimeClock clock;
    public ParallelLists stallLists;
    public StallTracker shortStallTracker;
    public StallTracker mediumStallTracker;
    public StallTracker longStallTracker;

    public StallTrackers(UptimeClock uptimeClock) {
        this.clock = uptimeClock;
        reset();
    }

    public final void reset() {
        this.shortStallTracker = new StallTracker(66, 0, 0);
        this.mediumStallTracker = new StallTracker(200, 0, 0);
        this.longStallTracker = new StallTracker(1000, 0, 0);
        this.stallLists = new ParallelLists();
    }
}
