package app.feed;

/** Makes the requests an upload sends to the upload server. */
public interface UploadRequestFactory {
}
