package app.feed;

/**
 * The avatar camera's subscription to its photos: the preview size it asks photos to have, whether
 * photos may be taken by the camera itself (options) or only from the preview, and what hears a
 * capture that failed.
 */
public final class CaptureSubscription {
    public Size previewSize;
    /** Whether the camera takes the photo itself (else it is taken from the preview). */
    public final FeatureGate options;
    public final Runnable onFailure;

    public CaptureSubscription(FeatureGate options, Runnable onFailure) {
        this.options = options;
        this.onFailure = onFailure;
    }

    public void onCaptureFailed() {
        if (onFailure != null) {
            onFailure.run();
        }
    }
}
