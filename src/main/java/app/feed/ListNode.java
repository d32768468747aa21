package app.feed;

/** One accelerometer sample in the shake detector's window (a linked list, nodes reused from a pool). */
public final class ListNode {
    public long timestamp;
    /** Whether the acceleration of this sample was above the shake threshold. */
    public boolean isPending;
    public ListNode next;
}
