/*
 * Passes upload outcomes back to ScreenCaptureLogger.logResult with the debug and ad info captured
 * when the upload began. Success logs the returned handle, failure logs the exception message, and
 * cancel, progress and start do nothing.
 */
package app.feed;

import java.util.Map;

public final class ScreenCaptureUploadCallback implements UploadCallback3 {
    public final Map debugInfo;
    public final Map adInfo;
    public final ScreenCaptureLogger logger;

    @Override
    public final void onSuccess(UploadResult uploadResult) {
        ScreenCaptureLogger screenCaptureLogger = this.logger;
        boolean success = true;
        // The handle becomes the everstore_handle field, and the error message is null on this
        // path.
        String handle = uploadResult.handle;
        Map debugInfoMap = this.debugInfo;
        Map adInfoMap = this.adInfo;
        ScreenCaptureLogger.logResult(screenCaptureLogger, success, handle, null, debugInfoMap, adInfoMap);
    }

    @Override
    public final void onFailure(UploadException uploadException) {
        ScreenCaptureLogger.logResult(this.logger, false, null, uploadException.getMessage(), this.debugInfo, this.adInfo);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onProgress(float progress) {
    }

    @Override
    public final void onStart() {
    }

    public ScreenCaptureUploadCallback(ScreenCaptureLogger screenCaptureLogger, Map debugInfo, Map adInfo) {
        this.logger = screenCaptureLogger;
        this.debugInfo = debugInfo;
        this.adInfo = adInfo;
    }
}
