/*
 * Mutable builder for NullStateMessage. A fresh builder gets its own type name and the minimum
 * timestamp, while the copy constructor carries over the message's base fields and its own.
 */
package app.feed;

public final class NullStateMessageBuilder extends ThreadSummary2 {
    public ThreadInfo threadInfo;
    public ReactionRecord firstAuthor;
    public NullStateInfo nullStateInfo;

    public NullStateMessageBuilder() {
        // Long.MIN_VALUE is the smallest long, the opposite end from the footer builder's
        // Long.MAX_VALUE.
        super.timestamp = Long.MIN_VALUE;
        super.typeName = "MiBNullStateMessage";
    }

    @Override
    public final ListItem build() {
        return new NullStateMessage(this);
    }

    public NullStateMessageBuilder(NullStateMessage nullStateMessage) {
        super(nullStateMessage);
        this.threadInfo = nullStateMessage.threadInfo;
        this.firstAuthor = nullStateMessage.firstAuthor;
        this.nullStateInfo = nullStateMessage.nullStateInfo;
    }
}
