package app.feed;

/** Holds a count, a time and a label. */
public final class TaggedValue2 {
    public int count;
    public long timeMillis;
    public String label;

    /**
     * Stores the arguments as given; all fields stay mutable.
     */
    public TaggedValue2(int count, long timeMillis, String label) {
        this.count = count;
        this.timeMillis = timeMillis;
        this.label = label;
    }
}
