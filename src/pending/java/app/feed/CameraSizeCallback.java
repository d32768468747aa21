/*
 * Chooses preview, capture and surface sizes after a previous step succeeds, then applies them and
 * starts preview. onSuccess feeds the output surface size, the capability size lists and the
 * wrapper's requested sizes into SizeCalculator. It then picks a video size from the result, tells
 * the optional size listener, and builds new CameraSettings before calling startPreview with a
 * PreviewReadyCallback. If the settings, surface or capabilities are missing, it posts a
 * SizeFailureRunnable that sends a CameraException back through onError to the caller.
 */
package app.feed;

import com.facebook.cameracore.camerasdk.camera.FbCameraPhysicalDeviceLifecycleWrapperV2;

import java.util.List;

public final class CameraSizeCallback implements CameraCallback2 {
    public final FbCameraPhysicalDeviceLifecycleWrapperV2 wrapper;
    public final CameraCallback2 callback;
    public final TrackParameterUpdate settings;

    public CameraSizeCallback(FbCameraPhysicalDeviceLifecycleWrapperV2 wrapper,
                               CameraCallback2 callback, TrackParameterUpdate settings) {
        this.wrapper = wrapper;
        this.callback = callback;
        this.settings = settings;
    }

    @Override
    public final void onSuccess() {
        FbCameraPhysicalDeviceLifecycleWrapperV2 lifecycle = wrapper;
        CameraSettings surfaceConfig = lifecycle.cameraSettings;
        // This stays null unless the settings, the output surface and the capabilities are all
        // present, and null selects the failure path below.
        CameraSettings surfaceConfig3 = null;

        if (surfaceConfig != null) {
            OutputSurface surface = surfaceConfig.outputSurface;
            if (surface != null) {
                CameraCapabilitiesApi capabilities = lifecycle.getCapabilities();
                if (capabilities != null) {
                    CameraSettings surfaceConfig2 = lifecycle.cameraSettings;
                    // The requested preview, capture and video sizes come from the current
                    // settings, while the target size and the size options come from the size
                    // selector's preferences.
                    ComponentSizeSpecs sizeSpecs = SizeCalculator.calculate(
                            new CameraSize(surface.width, surface.height),
                            capabilities.getSupportedPreviewSizes(),
                            capabilities.getSupportedPictureSizes(),
                            capabilities.getSupportedVideoSizes(),
                            new CameraSize(surfaceConfig2.previewWidth, surfaceConfig2.previewHeight),
                            new CameraSize(surfaceConfig2.captureWidth, surfaceConfig2.captureHeight),
                            new CameraSize(surfaceConfig2.videoWidth, surfaceConfig2.videoHeight),
                            surfaceConfig2.resolutionMode,
                            lifecycle.sizeSelector.preferences.getTargetSize(),
                            lifecycle.sizeSelector.preferences.getSizeOptions()
                    );
                    CameraSizeSelector listener = lifecycle.sizeSelector;
                    CameraSize recordingSize = sizeSpecs.captureSize;
                    List availableSizes = capabilities.getSupportedVideoSizes();
                    // The video size is picked from the calculated capture size against the
                    // supported video sizes, and it only goes to the listener, not into the new
                    // settings.
                    CameraSize recordingCandidate = listener.videoSizePicker.pickVideoSize(recordingSize, availableSizes);
                    SizeListener listener2 = lifecycle.sizeListener;
                    if (listener2 != null) {
                        listener2.onSizesChosen(sizeSpecs.surfaceSize, sizeSpecs.previewSize, recordingCandidate);
                    }
                    // The new settings keep the old capture mode and surface texture, but take the
                    // calculated preview, capture and surface sizes, so the output surface's width
                    // and height can change here.
                    surfaceConfig3 = new CameraSettings(
                            sizeSpecs.previewSize.width,
                            sizeSpecs.previewSize.height,
                            sizeSpecs.captureSize.width,
                            sizeSpecs.captureSize.height,
                            lifecycle.cameraSettings.captureMode,
                            new OutputSurface(surface.surfaceTexture, sizeSpecs.surfaceSize.width, sizeSpecs.surfaceSize.height)
                    );
                }
            }
        }

        if (surfaceConfig3 != null) {
            wrapper.setCameraSettings(surfaceConfig3);
            FbCameraPhysicalDeviceLifecycleWrapperV2 lifecycle2 = wrapper;
            lifecycle2.startPreview(new PreviewReadyCallback(lifecycle2, callback), settings);
        } else {
            // The failure is posted rather than called directly, so onError and the caller's
            // callback run through the wrapper's post mechanism instead of inside this call.
            FbCameraPhysicalDeviceLifecycleWrapperV2.post(new SizeFailureRunnable(this));
        }
    }

    @Override
    public final void onError(Throwable error) {
        // Errors and cancels pass straight to the caller without touching the settings or the
        // preview.
        callback.onError(error);
    }

    @Override
    public final void onCancel() {
        callback.onCancel();
    }
}
