package app.feed;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableMap;

/**
 * One item of a thread view's message list (a message, the footer, the null state): the fields
 * every item carries. Each kind is built by its {@link ThreadSummary2} builder and gives one back
 * through {@link #toBuilder()}.
 */
public abstract class ListItem {
    public final String typeName;
    public final long timestamp;
    public final int viewType;
    /** A message's id and text, whether the viewer sent it, its author and its metadata by key. */
    public final String id;
    public final String text;
    public final boolean sent;
    /** A message drawn on the side that alignedAsSent says rather than its own. */
    public final boolean alignmentOverridden;
    public final boolean alignedAsSent;
    /** No bubble, name or grouping decorations around this item. */
    public final boolean suppressDecorations;
    public final ReactionRecord reactionRecord;
    public final ImmutableMap<Object, Object> metadata;

    public ListItem(ThreadSummary2 builder) {
        this.typeName = builder.typeName;
        this.timestamp = builder.timestamp;
        this.viewType = builder.viewType;
        this.id = builder.id;
        this.text = builder.text;
        this.sent = builder.sent;
        this.alignmentOverridden = builder.alignmentOverridden;
        this.alignedAsSent = builder.alignedAsSent;
        this.suppressDecorations = builder.suppressDecorations;
        this.reactionRecord = builder.reactionRecord;
        this.metadata = builder.metadata;
    }

    /** The metadata stored under key (AttachmentKey.INSTANCE and the like), or null. */
    public Object get(Object key) {
        return metadata.get(key);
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
        return timestamp == other.timestamp && viewType == other.viewType && Objects.equal(typeName, other.typeName)
                && Objects.equal(id, other.id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(typeName, timestamp, viewType, id);
    }

    @Override
    public String toString() {
        return "[ListItem typeName=" + typeName + " id=" + id + " timestamp=" + timestamp + " viewType=" + viewType + "]";
    }
}
