/*
 * Runnable that carries one wrapper and its error to the handler thread and delivers them there
 * through deliverError, so the open-state check is made when it runs rather than when it is
 * posted.
 */
package app.feed;

import com.facebook.cameracore.camerasdk.common.FbCameraStateException;

public final class ErrorStateDispatcher implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.cameracore.camerasdk.optic.ErrorStateCallbackWrapper$1";
    public final ErrorStateCallbackWrapper wrapper;
    public final FbCameraStateException error;

    public ErrorStateDispatcher(ErrorStateCallbackWrapper wrapper, FbCameraStateException error) {
        this.wrapper = wrapper;
        this.error = error;
    }

    @Override
    public final void run() {
        ErrorStateCallbackWrapper.deliverError(wrapper, error);
    }
}
