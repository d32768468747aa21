package app.feed;

/**
 * LIFO freelist of nodes to avoid allocating. Access must be synchronized externally.
 */
public final class SampleNodePool {
    /**
     * Top of the freelist, or null when empty; nodes chain through next.
     */
    public ListNode head;
}
