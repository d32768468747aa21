/*
 * Mutable holder grouping an entry list with a count and a timestamp; the count is passed in, not
 * taken from the list.
 */
package app.feed;

import java.util.List;

public final class EntryBatch {
    public int count;
    public List entries;
    public long timestamp;

    public EntryBatch(List entries, int count, long timestamp) {
        super();
        this.entries = entries;
        this.count = count;
        this.timestamp = timestamp;
        return;
    }
}
