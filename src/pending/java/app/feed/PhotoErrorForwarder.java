/*
 * Forwards each camera state error unchanged to a CameraCallback's onFailure, the same as
 * CameraErrorForwarder, and leaves the camera reference unused.
 */
package app.feed;

import com.facebook.cameracore.camerasdk.common.FbCameraStateException;

public final class PhotoErrorForwarder implements CameraErrorCallback {
    public final CameraController2 camera;
    public final CameraCallback callback;

    public PhotoErrorForwarder(CameraController2 camera, CameraCallback callback) {
        this.camera = camera;
        this.callback = callback;
    }

    @Override
    public final void onError(FbCameraStateException error) {
        this.callback.onFailure(error);
    }
}
