package app.feed;

/**
 * The avatar camera (binding 25373, one per activity scope): the size its preview is asked for
 * (the display's), what opens camera sessions, and the one subscription to its photos.
 */
public final class AvatarCameraManager {
    public final DelightsFrequencyLimiter displayInfo;
    public final SettingsStore3 cameraFactory = new SettingsStore3();
    public Size previewSize;
    public CaptureSubscription subscription;
    private final FeatureGate cameraCapture;

    public AvatarCameraManager(InjectorContext injector) {
        this.displayInfo = new DelightsFrequencyLimiter(injector);
        this.cameraCapture = new FeatureGate(injector, 25373L);
    }

    /** Photos go to callback from now on (replacing an earlier subscription), at the preview size. */
    public CaptureSubscription subscribe(final CaptureCallback callback) {
        subscription = new CaptureSubscription(cameraCapture, callback::onCaptureFailed);
        subscription.previewSize = previewSize;
        return subscription;
    }
}
