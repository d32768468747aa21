/*
 * Turns any start failure into a CAMERA_STATE_ERROR change on the controller's state callback,
 * with null arguments. The exception itself is not passed on, and success is ignored.
 */
package app.feed;

public final class CameraStartErrorCallback extends CameraCallback {
    public final CameraDeviceController controller;

    public CameraStartErrorCallback(CameraDeviceController controller) {
        this.controller = controller;
    }

    @Override
    public final void onError(Exception exception) {
        this.controller.stateCallback.onStateChanged(null, Constants.CAMERA_STATE_ERROR, null);
    }

    @Override
    public final void onSuccess(Object result) {
    }
}
