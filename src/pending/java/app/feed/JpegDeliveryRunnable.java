/*
 * Delivers the JPEG bytes from a capture to the request's listener. It runs on the main handler
 * after PictureTakenCallback posts it.
 */
package app.feed;

public final class JpegDeliveryRunnable implements Runnable {
    public final PictureTakenCallback pictureTakenCallback;
    public final byte[] data;

    public JpegDeliveryRunnable(PictureTakenCallback pictureTakenCallback, byte[] data) {
        this.pictureTakenCallback = pictureTakenCallback;
        this.data = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.data != null) {
            // Success always gives two calls in order: first the bytes, then onComplete.
            this.pictureTakenCallback.takePictureCallable.request.listener.onJpegData(this.data);
            this.pictureTakenCallback.takePictureCallable.request.listener.onComplete();
        } else {
            // A null buffer from the camera is turned into an error on the request, so onComplete
            // is never called in that case.
            this.pictureTakenCallback.takePictureCallable.request.onError(new RuntimeException("Jpeg data returned by Camera is null."));
        }
    }
}
