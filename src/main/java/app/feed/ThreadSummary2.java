package app.feed;

import com.google.common.collect.ImmutableMap;

/**
 * Builder of a thread view {@link ListItem}: the base fields that each kind's builder sets before
 * {@link #build()}.
 */
public abstract class ThreadSummary2 {
    public String typeName;
    public long timestamp;
    public int viewType;
    public String id;
    public String text;
    public boolean sent;
    public boolean alignmentOverridden;
    public boolean alignedAsSent;
    public boolean suppressDecorations;
    public ReactionRecord reactionRecord;
    public ImmutableMap<Object, Object> metadata = ImmutableMap.of();

    public ThreadSummary2() {
    }

    /** Starts from the values of an existing item. */
    public ThreadSummary2(ListItem item) {
        this.typeName = item.typeName;
        this.timestamp = item.timestamp;
        this.viewType = item.viewType;
        this.id = item.id;
        this.text = item.text;
        this.sent = item.sent;
        this.alignmentOverridden = item.alignmentOverridden;
        this.alignedAsSent = item.alignedAsSent;
        this.suppressDecorations = item.suppressDecorations;
        this.reactionRecord = item.reactionRecord;
        this.metadata = item.metadata;
    }

    public abstract ListItem build();
}
