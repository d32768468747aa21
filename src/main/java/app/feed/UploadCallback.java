/*
 * Callback contract for an upload: a failure with its cause, and integer progress updates.
 */
package app.feed;

public interface UploadCallback {
    void onFailure(Throwable th);

    void onProgress(int i);
}
