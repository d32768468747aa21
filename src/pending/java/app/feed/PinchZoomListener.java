/*
 * Maps a pinch gesture to camera zoom. onScaleBegin turns the gesture down when zoom is
 * unsupported; otherwise it seeds the running zoom with the camera's current zoom, or 0. Each
 * onScale turns the change in finger span, taken relative to the smaller view side, into a zoom
 * delta scaled by the maximum zoom. The delta is added to the running value, which is clamped to 0
 * through the maximum and applied to the camera truncated to an int.
 */
package app.feed;

import android.view.ScaleGestureDetector;

public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    /**
     * Holds the running zoom level as a float, not a finger span; it carries over from one scale
     * event to the next.
     */
    public float startSpan;
    public final PinchZoomGesture pinchZoomGesture;

    public boolean scaling = false;

    public PinchZoomListener(PinchZoomGesture pinchZoomGesture) {
        this.pinchZoomGesture = pinchZoomGesture;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float currentSpan = scaleGestureDetector.getCurrentSpan();
        float previousSpan = scaleGestureDetector.getPreviousSpan();

        float direction = 0.0f;

        PinchZoomGesture pinchZoomGesture = this.pinchZoomGesture;
        int width = pinchZoomGesture.width;

        // When width or height is not positive, the delta stays 0, so there is no division by zero
        // and the zoom holds.
        if (width > 0) {
            int height = pinchZoomGesture.height;

            if (height > 0) {
                if (height >= width) {
                    height = width;
                }
                // Example: width 1080 and height 1920 give a divisor of 1080. A span growth of 100
                // px gives about 0.0926, and with a maximum zoom of 60 the delta is about 5.56.
                direction = (currentSpan - previousSpan) / ((float) height);
            }
        }

        PinchZoomController pinchZoomController = pinchZoomGesture.controller;

        float spanDiff = direction * pinchZoomController.dispatcher.host.controller.getMaxZoom();
        float startSpan = this.startSpan;
        float newSpan =  spanDiff + startSpan;

        // Example: a running value of 58 plus a delta of 5.56 gives 63.56, which is clamped to 60;
        // a pinch below 0 is clamped to 0.
        float newSpanClamped = Math.min(this.pinchZoomGesture.
                controller.dispatcher.host.controller.getMaxZoom(), Math.max(0.0f, newSpan));

        // The clamped float is stored, so fractional progress adds up across events even though
        // the camera gets only the integer part, for example 5 from 5.56.
        this.startSpan = newSpanClamped;
        pinchZoomController = this.pinchZoomGesture.controller;

        int zoom = (int) newSpanClamped;
        // The running value is already updated even if the session is not ready or there is no
        // camera, in which case nothing is applied.
        if (pinchZoomController.dispatcher.host.controller.cameraSession.isReady()) {
            TrackSelector camera = pinchZoomController.dispatcher.host.controller.cameraSession.getCamera();
            if (camera != null) {
                camera.setZoom(zoom);
            }
        }
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        float zoom = 0.0F;

        PinchZoomGesture pinchZoomGesture = this.pinchZoomGesture;
        CameraController cameraController = pinchZoomGesture.controller.dispatcher.host.controller;

        // Returning false from onScaleBegin tells ScaleGestureDetector not to go on with this
        // gesture, so onScale is not called for it.
        if (!cameraController.isZoomSupported()) {
            return false;
        }

        CameraSession cameraSession = this.pinchZoomGesture.controller.dispatcher.host.controller.cameraSession;

        // With no active camera, or an active camera whose camera object is null, the starting
        // zoom is 0.
        if (CameraSession.hasActiveCamera(cameraSession)) {
            TrackSelector trackSelector = cameraSession.activeCamera.camera;

            if (trackSelector != null) {
                zoom = (float) trackSelector.getZoom();
            }
        }

        this.startSpan = zoom;
        this.scaling = true;
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        this.scaling = false;
    }
}
