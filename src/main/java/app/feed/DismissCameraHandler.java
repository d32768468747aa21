/*
 * Camera action that closes the camera: handle ignores its sink, context, store and payload, and
 * calls the callbacks' dismiss with the activity.
 */
package app.feed;

import android.app.Activity;

/** Closes the camera: the fragment's callbacks finish the host activity. */
public final class DismissCameraHandler extends Action {
    public final CameraScreens cameraScreens;
    public final Activity activity;
    public final CameraCallbacks callbacks;

    public DismissCameraHandler(CameraScreens cameraScreens, Activity activity, CameraCallbacks callbacks) {
        this.cameraScreens = cameraScreens;
        this.activity = activity;
        this.callbacks = callbacks;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        // The camera callbacks receive the activity that they are to finish.
        callbacks.onDismiss(activity);
    }
}
