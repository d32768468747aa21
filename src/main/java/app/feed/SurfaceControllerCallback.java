/*
 * Reports the outcome of attaching the camera surface: success logs the autogen camera screen, a
 * failure is soft-reported with its throwable, and an interruption reports a message only.
 */
package app.feed;

public final class SurfaceControllerCallback extends AbstractCallback {
 public final AvatarAnalyticsLogger logger;

 public final ErrorReporter2 errorReporter;

 public SurfaceControllerCallback(final AvatarAnalyticsLogger logger,
        final ErrorReporter2 errorReporter) {
  this.logger = logger;
    this.errorReporter = errorReporter;

 }

 @Override
 public final void onSuccess() {
  AvatarAnalyticsLogger.logScreen(logger, "avatar_autogen_camera_screen");
 }

 @Override
 public final void onFailure(final Throwable t) {
  errorReporter.softReport("Autogen_Camera", "Surface_Controller_Error", t);
 }

 @Override
 public final void onInterrupted() {
  errorReporter.reportMessage("Autogen_Camera", "Surface_Controller_Interrupt");
 }
}
