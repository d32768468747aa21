/*
 * Turns camera recording callbacks into analytics events and messages for the listener. Start and
 * stop each log an event before messaging the listener. A stop sends a success message carrying
 * the output file's URI, and a failure sends an error report plus a failure message with a string
 * resource.
 */
package app.feed;

import android.net.Uri;

import com.facebook.lasso.R;

import java.io.File;

public final class TakeVideoRecordingListener implements CameraStateCallback {

    public final ServiceHolder serviceHolder;
    public final AttributeStore loggingParams;
    public final ActionSink listener;
    public final ErrorReporter2 logger;
    public final File outputFile;

    public TakeVideoRecordingListener(
            ServiceHolder serviceHolder,
            AttributeStore loggingParams,
            ActionSink listener,
            File outputFile,
            ErrorReporter2 logger) {
        this.serviceHolder = serviceHolder;
        this.loggingParams = loggingParams;
        this.listener = listener;
        this.outputFile = outputFile;
        this.logger = logger;
    }

    @Override
    public void onRecordingFailed(RecordingError element) {
        // Failures are reported with the recording error attached, and the user-facing message is
        // a string resource id.
        this.logger.report("TakeVideoHandler", "Failed to capture video", element, 1);
        this.listener.sendMessageWithPayload("TakeVideoMessages.FAILURE", R.string.capture_video_failure);
    }

    @Override
    public void onRecordingStopped() {
        ((AnalyticsLogger2) ServiceLocator2.resolve(0, 42003, this.serviceHolder.injector))
                .newEvent("video_recording_end", loggingParams).log();
        // The success payload is a file URI for the output file given at construction.
        this.listener.sendMessageWithPayload("TakeVideoMessages.SUCCESS", Uri.fromFile(this.outputFile));
    }

    @Override
    public void onRecordingStarted() {
        ((AnalyticsLogger2) ServiceLocator2.resolve(0, 42003, this.serviceHolder.injector))
                .newEvent("video_recording_start", loggingParams).log();
        // The start event is logged before listeners learn that recording has started.
        this.listener.sendMessage("TakeVideoMessages.STARTED_RECORDING");
    }
}
