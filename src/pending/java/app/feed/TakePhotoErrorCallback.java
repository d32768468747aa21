/*
 * Handles a failed photo capture on CameraDeviceController in two queued steps. First,
 * TakePhotoErrorTask, carrying the exception, is run on the controller's callback handler. Then
 * RestartPreviewAfterPhotoErrorTask is posted to the camera handler. Success does nothing.
 */
package app.feed;

public final class TakePhotoErrorCallback extends CameraCallback {
    public final CameraDeviceController controller;
    public final PhotoCaptureErrorHandler errorHandler;
    public final boolean restartPreview;

    public TakePhotoErrorCallback(CameraDeviceController controller, PhotoCaptureErrorHandler errorHandler, boolean restartPreview) {
        this.controller = controller;
        this.errorHandler = errorHandler;
        this.restartPreview = restartPreview;
    }

    @Override
    public final void onError(Exception exception) {
        this.controller.cameraHandler.runOn(this.controller.threadConfig.callbackHandler, new TakePhotoErrorTask(this, exception));
        // Both tasks receive this callback, so they can read errorHandler and restartPreview.
        this.controller.cameraHandler.post(new RestartPreviewAfterPhotoErrorTask(this), "take_photo_exception_restart_preview");
    }

    @Override
    public final void onSuccess(Object result) {
    }
}
