/*
 * Turns one item's fractional progress into an overall percentage across several items and passes
 * it to the listener.
 */
package app.feed;

public final class ProgressTracker2 {
    public int currentIndex;
    public final UploadProgressListener listener;
    public int totalCount;

    public ProgressTracker2(UploadProgressListener uploadProgressListener) {
        this.listener = uploadProgressListener;
    }

    public final void updateProgress(float f) {
        // The index is 1-based and f is capped at 1; item 2 of 4 at 0.5 gives round(150 / 4) = 38.
        this.listener.onProgressUpdate(this.currentIndex, this.totalCount, Math.round((((float) (this.currentIndex - 1)) + Math.min(1.0f, f)) * 100.0f / this.totalCount));
    }
}
