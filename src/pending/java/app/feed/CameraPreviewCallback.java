/*
 * Starts the camera preview once a previous step succeeds. onSuccess checks that the parameters,
 * the open state, the device settings and the output surface are present, stores a
 * PreviewResultCallback as the device's pending callback, and asks OpticCamera to start preview
 * with the surface's texture and size. PreviewStartCallback later hands the start result to that
 * pending callback, which in turn notifies the caller. Errors go to the wrapper's preview error
 * handler, and cancels are reported and forwarded.
 */
package app.feed;

import android.graphics.SurfaceTexture;

import com.facebook.cameracore.camerasdk.camera.FbCameraPhysicalDeviceLifecycleWrapperV2;
import com.facebook.cameracore.camerasdk.fboptic.Camera1Device;

public final class CameraPreviewCallback implements CameraCallback2 {
    public final FbCameraPhysicalDeviceLifecycleWrapperV2 wrapper;
    public final CameraCallback2 callback;
    public final TrackParameterUpdate settings;
    public final ErrorReporter5 eventLogger;

    public CameraPreviewCallback(FbCameraPhysicalDeviceLifecycleWrapperV2 wrapper, CameraCallback2 callback,
                                 TrackParameterUpdate settings, ErrorReporter5 eventLogger) {
        this.wrapper = wrapper;
        this.callback = callback;
        this.settings = settings;
        this.eventLogger = eventLogger;
    }

    @Override
    public final void onSuccess() {
        FbCameraPhysicalDeviceLifecycleWrapperV2 lifecycle = wrapper;
        Camera1Device device = lifecycle.device;
        CameraCallback2 resultCallback = callback;
        ErrorReporter5 logger = lifecycle.session.getLogger();
        PreviewResultCallback previewCallback = new PreviewResultCallback(lifecycle, logger, resultCallback);
        TrackParameterUpdate parameters = settings;
        CameraSession session = wrapper.session;
        // The checks run before any device state is changed, so an exception thrown here leaves
        // the pending callback and track parameters as they were.
        if (parameters == null) {
            throw new IllegalArgumentException();
        }
        CameraFacing2 facing = session.facing;
        if (!device.openTracker.isOpen(facing)) {
            throw new IllegalStateException("Camera is not open");
        }
        CameraSettings cameraSettings = device.cameraSettings;
        if (cameraSettings == null) {
            throw new IllegalStateException("Camera settings are not set");
        }
        OutputSurface surface = cameraSettings.outputSurface;
        if (surface == null) {
            throw new IllegalStateException("Output surface is not set");
        }
        // This must be set before startPreview, because PreviewStartCallback reads and clears it
        // when the start result arrives.
        device.pendingCallback = previewCallback;
        device.trackParameters = parameters;
        // PreviewFrameGate ends this marker on the first frame while awaitingFirstFrame is true,
        // and PreviewStartCallback fails it if the start fails.
        session.getLogger().markerStart(16, session.sessionId, MarkerAnnotations.forStatus(Constants.SUCCESS));
        device.awaitingFirstFrame = true;
        CameraOpenTracker tracker = device.openTracker;
        int orientation = device.displayOrientation;
        PreviewStartCallback startCallback = new PreviewStartCallback(device, session);
        PreviewFrameRouter router = device.frameRouter;
        TrackParameterUpdate activeParameters = device.trackParameters;
        // Drops any earlier pending result on the tracker before the new start result callback is
        // built around it.
        tracker.pendingResult = null;
        PreviewStartResultCallback startResultCallback = new PreviewStartResultCallback(tracker, startCallback);
        Number rotationValue = activeParameters.previewRotation;
        // A missing previewRotation falls back to 0.
        int rotation = rotationValue != null ? rotationValue.intValue() : 0;
        OpticCamera optic = OpticCamera.INSTANCE;
        SurfaceTexture texture = surface.surfaceTexture;
        // Any facing other than FRONT maps to the back camera.
        OpticFacing opticFacing = session.facing == CameraFacing2.FRONT ? OpticFacing.FRONT : OpticFacing.BACK;
        int width = surface.width;
        int height = surface.height;
        // The same HIGH quality is passed for both quality arguments.
        CameraQuality quality = CameraQuality.HIGH;
        optic.startPreview(texture, opticFacing, orientation, width, height, quality, quality,
                new PreviewConfigurator(tracker, session, router, activeParameters), startResultCallback, false, rotation);
        // The flag is cleared as soon as startPreview returns, not when the start result arrives.
        device.isPreviewStopped = false;
    }

    @Override
    public final void onError(Throwable error) {
        FbCameraPhysicalDeviceLifecycleWrapperV2.handlePreviewError(wrapper, error, callback);
    }

    @Override
    public final void onCancel() {
        eventLogger.reportPreviewResult(Constants.CANCELLED);
        FbCameraPhysicalDeviceLifecycleWrapperV2.notifyCancelled(wrapper, callback);
    }
}
