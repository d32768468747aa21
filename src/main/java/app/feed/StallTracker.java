/*
 * Counts values that reach a fixed threshold and sums them, emitting a tracer section named with
 * the threshold for each one counted; clone copies all three fields into a new tracker.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;

public final class StallTracker {
    public final int threshold;
    public int count;
    public long totalDuration;

    public StallTracker(int i, int i2, long j) {
        this.threshold = i;
        this.count = i2;
        this.totalDuration = j;
    }

    public final void recordStall(int i) {
        // Values below the threshold are ignored: with threshold 200, 150 changes nothing, while
        // 250 adds 250 to totalDuration and 1 to count.
        if (i >= this.threshold) {
            this.totalDuration += (long) i;
            this.count++;
            Tracer.A05("StallTracker.onDetectedST%d", this.threshold);
            Tracer.A01();
        }
    }

    @Override
    public final Object clone() {
        return new StallTracker(this.threshold, this.count, this.totalDuration);
    }
}
