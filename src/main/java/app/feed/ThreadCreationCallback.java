package app.feed;

/** Hears how a request to create a message thread ended: created (with its id), failed or cancelled. */
public interface ThreadCreationCallback {
    void onThreadCreated(String threadId);

    void onFailure(Throwable error);

    void onCancelled();
}
