/*
 * Pairs a photo capture controller with whether the capture succeeded; both values are fixed at
 * construction.
 */
package app.feed;

public final class PendingResult {
    public final PhotoCaptureController controller;
    public final boolean succeeded;

    public PendingResult(PhotoCaptureController photoCaptureController, boolean z) {
        this.controller = photoCaptureController;
        this.succeeded = z;
    }
}
