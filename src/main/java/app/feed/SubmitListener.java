package app.feed;

/** Hears a share sent as a message: started, taken (with the thread's id) or failed. */
public interface SubmitListener {
    void onSubmitStarted();

    void onSubmitSucceeded(String threadId);

    void onFailure(Throwable error);
}
