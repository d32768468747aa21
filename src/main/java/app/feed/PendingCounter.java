package app.feed;

/** How many attachments of one prefetch (its text, its photos) are still on their way; guarded by itself. */
public final class PendingCounter {
    public int count;
}
