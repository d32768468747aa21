package app.feed;

/** Asked to show a notice (message) whose button hands over to callback. */
public interface UploadListener {
    void onRequestLink(String message, DismissCallback callback);
}
