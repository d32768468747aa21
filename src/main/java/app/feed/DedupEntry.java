/*
 * Immutable holder of a dedup key, sort time and seen count, filled either from raw values or from
 * a SerializedTreeResult.
 */
package app.feed;

public final class DedupEntry {
    public final String dedupKey;
    public final long sortTime;
    public final int seenCount;

    public DedupEntry(String dedupKey, int sortTime, int seenCount) {
        this.dedupKey = dedupKey;
        // The int argument widens to long, so values set here stay within int range.
        this.sortTime = (long)sortTime;
        this.seenCount = seenCount;
    }

    public DedupEntry(String dedupKey, SerializedTreeResult result) {
        this.sortTime = result.sortTime;
        this.seenCount = result.seenCount;
        this.dedupKey = dedupKey;
    }
}
