/*
 * Asks the context to switch cameras and passes a SwitchCameraCallback that reports the later
 * outcome on the same sink.
 */
package app.feed;

import com.facebook.lasso.R;

public final class SwitchCameraHandler extends Action {
  private static final String LOG_TAG = "SwitchCameraHandler";

  /**
   * Each message name is the class name plus a suffix, for example
   * app.feed.SwitchCameraHandler.SUCCESS.
   */
  public static final String SUCCESS_ACTION =
      SwitchCameraHandler.class.getName() + "." + "SUCCESS";
  public static final String FAILURE_ACTION =
      SwitchCameraHandler.class.getName() + "." + "FAILURE";
  public static final String INTERRUPTED_ACTION =
      SwitchCameraHandler.class.getName() + "." + "INTERRUPTED";

  @Override
  public void handle(ActionSink actionSink, ActionContext context,
                     AttributeStore attributes, Object message) {

    // A false return is handled here with the same failure action and string resource that the
    // callback uses for a camera error.
    if (!context.switchCamera(new SwitchCameraCallback(this, actionSink))) {
      Logger2.info(LOG_TAG, "Can't switch camera if controller is null");
      actionSink.sendError(FAILURE_ACTION, R.string.switch_camera_failure);
    }
  }
}
