/*
 * Upload event with no operation, no stage and zero progress.
 */
package app.feed;

public final class EmptyProgressUpdate extends MediaUploadEvent {
    protected EmptyProgressUpdate() {
        super(null, null, 0.0f);
    }
}
