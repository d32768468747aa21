/*
 * Maps focus state changes onto the result of a focus unlock request, with the same state handling
 * as LockFocusCallback.
 */
package app.feed;

import android.graphics.Point;

public final class UnlockFocusCallback implements FocusChangeListener {
    public final CameraController2 camera;
    public final CameraCallback callback;

    public UnlockFocusCallback(CameraController2 camera, CameraCallback callback) {
        this.camera = camera;
        this.callback = callback;
    }

    @Override
    public final void onFocusStateChanged(Integer focusState, Point coordinates) {
        // State 1 reports cancellation as a failure and state 3 reports success with a null
        // result; other states are ignored, and the coordinates are unused.
        switch (focusState.intValue()) {
            case 1:
                this.callback.onFailure(new CameraException("Unlock camera focus cancelled."));
                return;
            case 3:
                this.callback.onSuccess(null);
                return;
            default:
                return;
        }
    }
}
