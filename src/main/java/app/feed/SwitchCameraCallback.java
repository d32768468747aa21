/*
 * Turns the outcome of a camera switch into messages on the sink. Success and interruption send
 * plain actions, while a camera error sends the failure action with a user-facing string resource.
 */
package app.feed;

import com.facebook.lasso.R;

public final class SwitchCameraCallback implements CameraCallback2 {
    public final SwitchCameraHandler handler;
    public final ActionSink actionSink;

    public SwitchCameraCallback(SwitchCameraHandler handler, ActionSink actionSink) {
      this.handler = handler;
      this.actionSink = actionSink;
    }

    @Override
    public void onSuccess() {
      this.actionSink.send(SwitchCameraHandler.SUCCESS_ACTION);
    }

    @Override
    public void onInterrupted() {
      Logger2.warn("SwitchCameraHandler", "Camera rotation interrupted");
      this.actionSink.send(SwitchCameraHandler.INTERRUPTED_ACTION);
    }

    @Override
    public void onCameraError(Throwable reason) {
      // The Throwable is only logged; the sink receives the failure action and the string resource
      // id, not the exception itself.
      Logger2.error("SwitchCameraHandler", reason, "Failed to switch camera");
      this.actionSink.sendError(SwitchCameraHandler.FAILURE_ACTION, R.string.switch_camera_failure);
    }
  }
