/*
 * Start offset, span object and flags of a span opened in SpannedTextBuilder, kept until it is
 * closed.
 */
package app.feed;

public final class PendingSpan {
    public final int start;
    public final Object span;
    public final int flags;

    public PendingSpan(int i, Object obj, int i2) {
        this.start = i;
        this.span = obj;
        this.flags = i2;
    }
}
