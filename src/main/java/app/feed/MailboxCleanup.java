package app.feed;

/**
 * Cleanup stored on a lazy mailbox; CleanUpMailboxTask runs it once and drops it.
 */
public interface MailboxCleanup {
    void run();
}
