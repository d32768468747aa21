/*
 * Works out which flash mode the current camera can use, and returns null when no usable mode
 * exists or when the controller or its capabilities are missing. It takes the first lit mode (ON,
 * TORCH or SOFTWARE_ON) from the supported list, then lets two capture feature bits override that
 * choice. The flash handlers in this package treat a null result as flash unavailable.
 */
package app.feed;

import java.util.Iterator;

public final class FlashModes {
  public static FlashModeResult resolveFlashMode(ActionContext context,
                                                 CaptureConfigurations captureConfigurations,
                                                 EffectsConfiguration effectsConfiguration) {
    if (context.getCameraController() == null) {
      Logger2.warn("FlashModes", "CameraController is null");
      return null;
    }

    ResolutionSelector cameraCharacteristics =
        context.getCameraController().cameraDevice.characteristics;
    // Facing falls back to BACK when characteristics are absent, which keeps the front-camera
    // SOFTWARE_ON fallback from applying.
    CameraFacing cameraFacing = cameraCharacteristics != null
        ? cameraCharacteristics.facing
        : CameraFacing.BACK;

    Track3 cameraInfo = context.getCameraController().cameraDevice.getCameraInfo();
    CameraCapabilitiesApi cameraCapabilities =
        (cameraInfo != null ? cameraInfo.getCapabilities() : null);

    if (cameraCapabilities == null) {
      Logger2.warn("FlashModes", "cameraCharacteristics is null");
      return null;
    }

    // First supported mode that actually lights up
    FocusMode autoMode = null;
    Iterator iterator = cameraCapabilities.getSupportedModes().iterator();
    while (iterator.hasNext()) {
      FocusMode supportedMode = (FocusMode) iterator.next();
      if (supportedMode == FocusMode.ON
          || supportedMode == FocusMode.TORCH
          || supportedMode == FocusMode.SOFTWARE_ON) {
        autoMode = supportedMode;
        break;
      }
    }

    // The first feature bit takes precedence over the second. When it is set, an active animation
    // effect clears the mode; otherwise a front camera with no lit mode gets SOFTWARE_ON.
    if (captureConfigurations.hasFeature(524288L)) {
      boolean shouldEffectHideFlash =
          effectsConfiguration != null && effectsConfiguration.animation != null
              && effectsConfiguration.animation.effect != null;
      if (shouldEffectHideFlash) {
        autoMode = null;
      } else {
        if (autoMode == null && cameraFacing == CameraFacing.FRONT) {
          autoMode = FocusMode.SOFTWARE_ON;
        }
      }
    } else if (captureConfigurations.hasFeature(1048576L)) {
      // With only the second bit set, a lit mode that was found is replaced by TORCH, and a
      // missing lit mode stays null.
      if (autoMode != null) {
        autoMode = FocusMode.TORCH;
      }
    }

    return autoMode != null ? new FlashModeResult(autoMode) : null;
  }
}
