package app.feed;

/** Queued pending-story writes did not settle after being cancelled. */
public final class PendingStoryCancelException extends Exception {
    public PendingStoryCancelException(Throwable cause) {
        super("Pending story writes did not finish", cause);
    }
}
