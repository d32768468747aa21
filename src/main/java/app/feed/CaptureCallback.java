package app.feed;

/** Hears how the avatar camera's photos went: a failed capture is logged, and the screen may try again. */
public final class CaptureCallback {
    public final AvatarAutogenFragment fragment;

    public CaptureCallback(AvatarAutogenFragment fragment) {
        this.fragment = fragment;
    }

    public void onCaptureFailed() {
        ((AvatarAnalyticsLogger) ServiceLocator2.resolve(4, 25392, fragment.injector)).logAction("avatar_autogen_camera_screen", "capture_failed");
        CaptureCoordinator.resetCapture(fragment.cameraController.captureCoordinator);
    }
}
