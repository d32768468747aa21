/*
 * Posted by DoubleTapGestureListener; when run, it follows the gesture back to the camera
 * controller and asks it to switch camera with a new default SwitchCameraRequest.
 */
package app.feed;

public final class DoubleTapRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.cameracore.cameracontroller.gestures.SwitchCameraGesture$DoubleTapGestureListener$1";
    public final DoubleTapGestureListener listener;

    public DoubleTapRunnable(DoubleTapGestureListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.gesture.touchListener.dispatcher.host.
                controller.switchCamera(new SwitchCameraRequest());
    }
}
