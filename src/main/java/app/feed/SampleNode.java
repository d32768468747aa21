/*
 * Singly linked node holding a timestamp, a pending flag and the next node.
 */
package app.feed;

public final class SampleNode {
    public long timestamp;
    public SampleNode next;
    public boolean isPending;
}
