/*
 * Forwards the result of locking exposure and focus to a delegate, replacing any success value
 * with null. It logs a lock_camera_exposure_and_focus event only on success, and failures pass
 * through without a log.
 */
package app.feed;

import com.facebook.cameracore.camerasdk.fboptic.Camera1Device;

public final class ExposureFocusLockCallback implements ResultCallback {
    public final Camera1Device device;
    public final ResultCallback delegate;
    public final ErrorReporter5 eventLogger;

    public ExposureFocusLockCallback(Camera1Device camera1Device, ResultCallback resultCallback,
                                     ErrorReporter5 eventLogger) {
        this.device = camera1Device;
        this.delegate = resultCallback;
        this.eventLogger = eventLogger;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The delegate runs before the event is logged, so an exception from the delegate skips
        // the log.
        this.delegate.onSuccess(null);
        this.eventLogger.logEvent("lock_camera_exposure_and_focus");
    }

    @Override
    public final void onFailure(Throwable th) {
        this.delegate.onFailure(th);
    }
}
