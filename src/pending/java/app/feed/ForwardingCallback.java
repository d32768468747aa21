/*
 * Forwards success, cancel and error unchanged to the wrapped CameraCallback2, making exactly one
 * call on it for each call received.
 */
package app.feed;

public final class ForwardingCallback implements CameraCallback2 {
    public final CameraController controller;
    public final CameraCallback2 callback;

    public ForwardingCallback(CameraController cameraController, CameraCallback2 cameraCallback2) {
        this.controller = cameraController;
        this.callback = cameraCallback2;
    }

    @Override
    public final void onError(Throwable th) {
        this.callback.onError(th);
    }

    @Override
    public final void onCancel() {
        this.callback.onCancel();
    }

    @Override
    public final void onSuccess() {
        this.callback.onSuccess();
    }
}
