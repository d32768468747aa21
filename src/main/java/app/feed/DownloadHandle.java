package app.feed;

/** A queued AR asset download: its priority can change, and it can be taken off the queue. */
public interface DownloadHandle {
    void setPriority(boolean background);

    boolean cancel();
}
