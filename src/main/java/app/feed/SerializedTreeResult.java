package app.feed;

/** What reading back a stored story tree tells of its feed entry: its sort time and how often it was seen. */
public final class SerializedTreeResult {
    public final long sortTime;
    public final int seenCount;

    public SerializedTreeResult(long sortTime, int seenCount) {
        this.sortTime = sortTime;
        this.seenCount = seenCount;
    }
}
