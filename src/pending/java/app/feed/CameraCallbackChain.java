/*
 * Wraps a caller's callback for a preview start on CameraDeviceController. An error clears the
 * controller's startingPreview flag before it is forwarded, and a success result is cast to
 * CameraPreview and forwarded. A null callback means neither outcome is forwarded.
 */
package app.feed;

public final class CameraCallbackChain extends CameraCallback {
    public final CameraDeviceController controller;
    public final CameraCallback callback;

    public CameraCallbackChain(CameraDeviceController controller, CameraCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void onError(Exception exception) {
        this.controller.startingPreview = false;
        if (this.callback != null) {
            this.callback.onError(exception);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // A result that is not a CameraPreview throws ClassCastException here, before the wrapped
        // callback sees it.
        CameraPreview preview = (CameraPreview) result;
        if (this.callback != null) {
            this.callback.onSuccess(preview);
        }
    }
}
