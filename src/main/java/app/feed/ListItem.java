package app.feed;

import com.google.common.base.Objects;

/**
 * One item of a thread view's message list (a message, the footer, the null state): the fields
 * every item carries. Each kind is built by its {@link ThreadSummary2} builder and gives one back
 * through {@link #toBuilder()}.
 */
public abstract class ListItem {
    public final String typeName;
    public final long timestamp;
    public final int viewType;

    public ListItem(ThreadSummary2 builder) {
        this.typeName = builder.typeName;
        this.timestamp = builder.timestamp;
        this.viewType = builder.viewType;
    }

    /** A builder holding this item's values, to derive a changed copy. */
    public abstract ThreadSummary2 toBuilder();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItem)) {
            return false;
        }
        ListItem other = (ListItem) obj;
        return timestamp == other.timestamp && viewType == other.viewType && Objects.equal(typeName, other.typeName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(typeName, timestamp, viewType);
    }

    @Override
    public String toString() {
        return "[ListItem typeName=" + typeName + " timestamp=" + timestamp + " viewType=" + viewType + "]";
    }
}
