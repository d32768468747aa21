package app.feed;

/**
 * Linked queue of recent accelerometer samples.
 * <p>
 * Not thread-safe; access must be externally synchronized.
 */
public final class ShakeWindow {
    public ListNode oldest;
    public ListNode newest;
    public final SampleNodePool pool = new SampleNodePool();
    public int sampleCount;
    /**
     * Count of queued samples with isPending set; kept in step with the queue.
     */
    public int highCount;
}
