/*
 * Passes the result of a rotation request to a delegate. On success only, it also records the
 * requested rotation in the session logger's camera info and logs a rotate_camera event.
 */
package app.feed;

import com.facebook.cameracore.camerasdk.fboptic.Camera1Device;

public final class FrameRotationCallback implements ResultCallback {
    public final Camera1Device device;
    public final ResultCallback delegate;
    public final CameraSession settings;
    public final int rotation;

    public FrameRotationCallback(Camera1Device device,
                                  ResultCallback delegate, CameraSession settings, int rotation) {
        this.device = device;
        this.delegate = delegate;
        this.settings = settings;
        this.rotation = rotation;
    }

    @Override
    public final void onSuccess(Object obj) {
        delegate.onSuccess(null);
        // The stored value is the constructor's int converted by Rotations.fromValue, and it is
        // written only after the delegate has been told of success.
        settings.getLogger().getCameraInfo().rotation = Rotations.fromValue(rotation);
        settings.getLogger().logEvent("rotate_camera");
    }

    @Override
    public final void onFailure(Throwable error) {
        delegate.onFailure(error);
    }
}
