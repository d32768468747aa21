package app.feed;

/** The outcome of one message sent to a page: its id once the server took it, or the failure. */
public interface MessagingActionListenerCallback {
    void onSuccess(String messageId);

    void onFailure(Throwable t);

    void onComplete();
}
