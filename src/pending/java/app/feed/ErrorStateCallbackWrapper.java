/*
 * Wraps a CameraErrorCallback so that errors reach it on the handler's thread, and only while the
 * camera device is open. onError either delivers the error at once or posts an
 * ErrorStateDispatcher to the handler. Both paths end in deliverError, which runs the subclass's
 * handleError before the wrapped callback.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;

import com.facebook.cameracore.camerasdk.common.FbCameraStateException;

public abstract class ErrorStateCallbackWrapper implements CameraErrorCallback {
    public final CameraErrorCallback callback;
    public final Handler handler;
    public final CameraController2 camera;
    public final boolean forwardAlways;

    public ErrorStateCallbackWrapper(CameraErrorCallback callback, Handler handler, CameraController2 camera) {
        this.callback = callback;
        this.handler = handler;
        this.camera = camera;
        this.forwardAlways = true;
    }

    public abstract void handleError(Exception error);

    public static void deliverError(ErrorStateCallbackWrapper wrapper, FbCameraStateException error) {
        // forwardAlways is final and set to true in the only constructor, so delivery happens only
        // while the device holder's state is open. Errors that arrive after close are dropped, and
        // handleError is skipped for them too.
        if (!wrapper.forwardAlways || wrapper.camera.deviceHolder.state.isOpen) {
            wrapper.handleError(error);
            CameraErrorCallback callback = wrapper.callback;
            if (callback != null) {
                callback.onError(error);
            }
        }
    }

    @Override
    public final void onError(FbCameraStateException error) {
        // Errors raised off the handler's looper are reposted to it.
        if (this.callback == null || Looper.myLooper() == this.handler.getLooper()) {
            deliverError(this, error);
        } else {
            this.handler.post(new ErrorStateDispatcher(this, error));
        }
    }
}
