/*
 * Logs any camera failure through CameraEvents.logError with the fixed arguments 4 and 0; success
 * does nothing.
 */
package app.feed;

public final class ErrorLoggingCallback extends CameraCallback {
    public final CameraSession session;

    public ErrorLoggingCallback(CameraSession session) {
        this.session = session;
    }

    @Override
    public final void onError(Exception exception) {
        CameraEvents.logError(4, 0, exception);
    }

    @Override
    public final void onSuccess(Object result) {
    }
}
