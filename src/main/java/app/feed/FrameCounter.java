/*
 * Each add routes a sample by its flag to one sum and count; total joins both sums and reset
 * zeroes all four fields.
 */
package app.feed;

/** Sums of one frame measure, kept apart for flagged and unflagged samples. */
public final class FrameCounter {
    public long flaggedTotal;
    public long unflaggedTotal;
    public int flaggedSamples;
    public int unflaggedSamples;

    public void add(boolean flagged, int value) {
        if (flagged) {
            flaggedTotal += value;
            flaggedSamples++;
        } else {
            unflaggedTotal += value;
            unflaggedSamples++;
        }
    }

    /**
     * After add(true, 16) and add(false, 4), this is 20.
     */
    public long total() {
        return flaggedTotal + unflaggedTotal;
    }

    public void reset() {
        flaggedTotal = 0;
        unflaggedTotal = 0;
        flaggedSamples = 0;
        unflaggedSamples = 0;
    }
}
