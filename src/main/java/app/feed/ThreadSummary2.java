package app.feed;

/**
 * Builder of a thread view {@link ListItem}: the base fields that each kind's builder sets before
 * {@link #build()}.
 */
public abstract class ThreadSummary2 {
    public String typeName;
    public long timestamp;
    public int viewType;

    public ThreadSummary2() {
    }

    /** Starts from the values of an existing item. */
    public ThreadSummary2(ListItem item) {
        this.typeName = item.typeName;
        this.timestamp = item.timestamp;
        this.viewType = item.viewType;
    }

    public abstract ListItem build();
}
