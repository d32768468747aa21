/*
 * Renders a single capture button and, on its click event, drives a photo capture through the
 * fragment's camera controller. A click logs an analytics action and restarts a performance
 * marker. It then checks, in order, that the coordinator isn't paused, that no other capture holds
 * the capturing flag, that the coordinator is ready, that the preview is running and that the view
 * size is positive. Each failed check except a repeat click within one second reports
 * onCaptureFailed. On success it builds a PhotoCaptureRequest, stores it on the coordinator, and
 * either asks the camera device to take the photo or captures from the preview.
 */
package app.feed;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Iterator;

public final class AutogenCaptureButtonComponent extends Component {

 @com.facebook.litho.annotations.Comparable(type = 13)
 public CaptureState captureState;

 public AutogenCaptureButtonComponent() {
  super("AutogenCaptureButtonComponent");
 }

 @Override
 public final Component onCreateLayout(ComponentContext2 c) {
  ContainerBuilder column = Column.create(c);
  ComponentBuilderCBuilderShape1_0S0200000 button = ButtonComponent.create(c);
  button.ACV("Capture");
  Drawable drawable = c.androidContext.getDrawable(R.drawable.autogen_capture_button);
  ((ButtonComponent) button.A01).drawable = drawable;
  button.A1d(Alignment2.CENTER);
  // dispatchOnEvent tests for the id given here to recognise a click; the context goes in the
  // params array.
  button.ACU(EventHandlers.newEventHandler(AutogenCaptureButtonComponent.class, c, -1351902487, new Object[]{c}));
  column.child((ButtonComponent) button.A01);
  return column.component;
 }

 @Override
 public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
  int eventId = eventHandler.id;
  // Any id other than the click and error ids falls through to return null.
  if (eventId != -1351902487) {
    if (eventId == -1048037474) {
      EventHandlers.dispatchErrorEvent((ComponentContext2) eventHandler.params[0], (ErrorEvent) eventState);
      return null;
    }
  } else {
    // Capture button click.
    final CaptureState captureState = ((AutogenCaptureButtonComponent) eventHandler.dispatcher).captureState;
    // A null captureState makes the click do nothing.
    if (captureState != null) {
      ((AvatarAnalyticsLogger) ServiceLocator2.lookup(4, 25392, captureState.fragment.injector)).logAction(
          "avatar_autogen_camera_screen", "autogen_camera_button");
      AutogenPerfLogger perfLogger = (AutogenPerfLogger) ServiceLocator2.lookup(6, 25398, captureState.fragment.injector);
      // A marker still running from an earlier click is cancelled first, so each click starts its
      // own measurement.
      if (((QuickPerformanceLogger) ServiceLocator2.lookup(0, 8690, perfLogger.services)).isMarkerOn(27656202)) {
        PerfMarkerUtil.cancelMarker((QuickPerformanceLogger) ServiceLocator2.lookup(0, 8690, perfLogger.services), 27656202, "clear_prev_marker");
      }
      ((QuickPerformanceLogger) ServiceLocator2.lookup(0, 8690, perfLogger.services)).markerStart(27656202);
      final AvatarAutogenFragment fragment = captureState.fragment;
      CameraController3 cameraController3 = fragment.cameraController;
      final CaptureSubscription photoCaptureSettings = fragment.cameraSubscription;
      CaptureCoordinator coordinator = cameraController3.captureCoordinator;
      Size controllerPreviewSize = CameraController3.getPreviewSize(cameraController3);
      // Throws only after the analytics log and marker start have already run.
      if (photoCaptureSettings == null) {
        throw new IllegalArgumentException("photoCaptureSettings is null.");
      }
      Size requestedSize = photoCaptureSettings.previewSize;
      Size viewSize = controllerPreviewSize;
      // The subscription's size wins only when both sides are positive; for example, a 0x480
      // request falls back to the controller's preview size.
      if (requestedSize != null && requestedSize.width > 0 && requestedSize.height > 0) {
        viewSize = requestedSize;
      }
      if (viewSize == null) {
        throw new IllegalArgumentException("No previewViewSize provided.");
      }
      boolean canCapture;
      if (coordinator.isInState(Constants.FIRST)) {
        new IllegalStateException("CaptureCoordinator paused.");
        photoCaptureSettings.onCaptureFailed();
        canCapture = false;
      } else {
        Integer captureStatus;
        // Checking and setting capturing happen under one lock, so two clicks cannot both claim
        // the capture.
        synchronized (coordinator.captureLock) {
          long elapsedRealtime = SystemClock.elapsedRealtime();
          if (coordinator.capturing) {
            // For a capture started at 5000 ms, a click at 5600 gives SECOND and is dropped
            // silently, while one at 6200 gives THIRD and is reported as a failure; neither clears
            // capturing.
            if (elapsedRealtime - coordinator.captureStartTime < 1000L) {
              captureStatus = Constants.SECOND;
            } else {
              captureStatus = Constants.THIRD;
            }
          } else {
            // Only this branch claims the capture; each later failure in this method resets it so
            // the next click isn't blocked.
            coordinator.capturing = true;
            coordinator.captureStartTime = elapsedRealtime;
            captureStatus = Constants.FIRST;
          }
        }
        if (captureStatus == Constants.SECOND) {
          canCapture = false;
        } else if (captureStatus == Constants.THIRD) {
          new IllegalStateException("Another capture in progress.");
          photoCaptureSettings.onCaptureFailed();
          canCapture = false;
        } else if (!CaptureCoordinator.isReady(coordinator)) {
          CaptureCoordinator.resetCapture(coordinator);
          new IllegalStateException("CameraCaptureCoordinator not available.");
          photoCaptureSettings.onCaptureFailed();
          canCapture = false;
        } else {
          CameraDevice camera = coordinator.cameraSession.camera;
          if (camera == null || !camera.isPreviewing()) {
            CaptureCoordinator.resetCapture(coordinator);
            new IllegalStateException("Preview not started.");
            photoCaptureSettings.onCaptureFailed();
            canCapture = false;
          } else if (viewSize.width > 0 && viewSize.height > 0) {
            canCapture = true;
          } else {
            CaptureCoordinator.resetCapture(coordinator);
            new IllegalArgumentException("Invalid view size: " + viewSize.width + "x" + viewSize.height);
            photoCaptureSettings.onCaptureFailed();
            canCapture = false;
          }
        }
      }
      if (canCapture) {
        // Front facing is reported only when the coordinator is ready and its session faces front.
        boolean frontFacing = CaptureCoordinator.isReady(coordinator)
            && coordinator.cameraSession.facing == CameraFacing2.FRONT;
        boolean hasActiveProcessor = false;
        // Scans the processors under the coordinator's monitor; one non-null active processor is
        // enough.
        synchronized (coordinator) {
          Iterator iterator = coordinator.processors.iterator();
          while (iterator.hasNext()) {
            FrameProcessor processor = (FrameProcessor) iterator.next();
            if (processor != null && processor.isActive()) {
              hasActiveProcessor = true;
              break;
            }
          }
        }
        boolean useEffects = false;
        if (hasActiveProcessor) {
          EffectsConfig effectsConfig = coordinator.effectsConfig;
          // Effects are used only on devices with a year class of 2014 or later whose effects
          // settings support them.
          useEffects = DeviceVersionChecker.getYearClass(coordinator.context) < 2014 ? false : effectsConfig.settings.supportsEffects();
        }
        EffectsCapture effectsCapture;
        if (useEffects) {
          EffectsRenderer renderer = new EffectsRenderer(coordinator.cameraHandler, coordinator.effectsConfig);
          effectsCapture = new EffectsCapture(coordinator.processors, Constants.FIRST, renderer, coordinator.processingExecutor, coordinator.cameraSession);
        } else {
          effectsCapture = null;
        }
        Size settingsSize = photoCaptureSettings.previewSize;
        // Same size rule as viewSize above: a positive subscription size wins, otherwise the
        // controller's preview size.
        Size captureSize = settingsSize != null && settingsSize.width > 0 && settingsSize.height > 0 ? settingsSize : controllerPreviewSize;
        PhotoCaptureRequest captureRequest = new PhotoCaptureRequest(photoCaptureSettings, effectsCapture, captureSize, frontFacing,
            ((BaseCaptureCoordinator) coordinator).deviceOrientation - coordinator.windowManager.getDefaultDisplay().getRotation(),
            coordinator.cameraHandler, coordinator.mainHandler, coordinator.effectsConfig, coordinator.captureLogger,
            coordinator.outputStore, coordinator.captureConfig);
        // Stored on the coordinator before either capture path starts.
        coordinator.photoCapture = captureRequest;
        // Without camera capture support the photo is taken from the preview.
        boolean captureFromPreview = !photoCaptureSettings.options.isEnabled()
            || hasActiveProcessor && !useEffects
            || !CaptureCoordinator.isReady(coordinator);
        // The camera takes the photo only when the options are enabled, the coordinator is ready,
        // and any active processors are handled by effects.
        if (!captureFromPreview) {
          CameraSession session = coordinator.cameraSession;
          CaptureParams params = new CaptureParams();
          CaptureParamsWrapper wrapper = new CaptureParamsWrapper(params);
          CameraDevice camera = session.camera;
          // With no camera device the failure goes to the request's own onError.
          if (camera != null) {
            camera.takePhoto(wrapper, captureRequest);
            return null;
          }
          captureRequest.onError(new CameraException("Camera not ready."));
          return null;
        }
        PhotoCaptureRequest.captureFromPreview(captureRequest, true);
        return null;
      }
    }
  }
  // Every path returns null, so a click yields no event result.
  return null;
 }
}
