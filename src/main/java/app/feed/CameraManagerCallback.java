package app.feed;

/** The avatar camera manager's delegate: the camera runs while the manager has a subscriber; failures are reported. */
public final class CameraManagerCallback implements CameraFailureListener {
    public final AvatarCameraManager manager;

    public CameraManagerCallback(AvatarCameraManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean isActive() {
        return manager.subscription != null;
    }

    @Override
    public void onFailure(Throwable throwable) {
        Logger2.error("AvatarCameraManager", "Avatar camera failed", throwable);
    }
}
