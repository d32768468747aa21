/*
 * Logs a resize_started event and queues a ResizeRunnable on a background executor to resize the
 * preview file of the current capture session. The runnable uses the stored TranscodeInput and a
 * transcode id read from the store. When trimming is enabled the parameter must be VideoTrimParams
 * and is passed along; otherwise no trim params are passed. Any missing piece is logged and
 * dispatched as an invalid-selection error.
 */
package com.facebook.lasso.camera.handlers;

import app.feed.ServiceLocator2;
import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.Action;
import app.feed.ActionContext;
import app.feed.ActionSink;
import app.feed.AnalyticsEvent5;
import app.feed.AttributeStore;
import X.CaptureSession;
import X.ErrorCode;
import X.EventBuilderFactory;
import app.feed.Logger2;
import X.ResizeRunnable;
import X.TranscodeInput;
import X.TranscodeUtil;
import X.VideoResizeCallback;
import X.VideoResizer;
import X.VideoTranscodeChecker;

import com.facebook.lasso.R;
import com.facebook.lasso.data.configuration.VideoTrimParams;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class StartVideoResizeHandler extends Action {
    public ScopedProvider2 injector;

    public StartVideoResizeHandler(InjectorContext injector) {
        this.injector = new ScopedProvider2(6, injector);
    }

    @Override
    public final void handle(
            ActionSink callback, ActionContext context, AttributeStore data, Object param) {

        String reason;
        // When trimming is on, a parameter that is not VideoTrimParams fails before any event is
        // logged; when trimming is off, the parameter is ignored.
        if (((VideoTranscodeChecker) ServiceLocator2.get(2, 25473, this.injector)).isTrimEnabled()
                && (param == null || !(param instanceof VideoTrimParams))) {
            reason = "args is not VideoTrimParams";
        } else {
            VideoTrimParams method;
            if (((VideoTranscodeChecker) ServiceLocator2.get(2, 25473, this.injector)).isTrimEnabled()) {
                method = (VideoTrimParams) param;
            } else {
                method = null;
            }

            // The event is logged before the session and input checks, so resize_started is
            // recorded even for calls that then fail.
            AnalyticsEvent5 event =
                    ((EventBuilderFactory)
                            ServiceLocator2.get(3, 41609, this.injector))
                            .create("resize_started", data);
            // is_trimmed is false both when trimming is disabled and when the params say the clip
            // is untrimmed.
            event.put(
                    "is_trimmed", Boolean.toString(
                            method != null && method.mIsTrimmed));
            event.log();

            CaptureSession previewConfiguration = (CaptureSession) data.get(CaptureSession.KEY);
            if (previewConfiguration == null) {
                reason = "null previewConfiguration";
            } else {
                File previewFile = previewConfiguration.previewFile;
                if (previewFile == null) {
                    reason = "null previewFile";
                } else {
                    TranscodeInput transcodeInput = (TranscodeInput) data.get(TranscodeInput.KEY);
                    // This handler never creates a TranscodeInput; one must already have been
                    // stored, for example by CreateTranscodeConfigurationHandler or
                    // ResizeCapturedMediaHandler.
                    if (transcodeInput != null) {
                        String transcodeId = TranscodeUtil.getTranscodeId(data);
                        VideoResizeCallback resizeCallback =
                                new VideoResizeCallback(this, callback);
                        VideoResizer videoResizer =
                                (VideoResizer) ServiceLocator2.getLazy(
                                        9004, injector);
                        ((ExecutorService)
                                ServiceLocator2.get(1, 8259, this.injector))
                                .execute(
                                        new ResizeRunnable(this,
                                                previewConfiguration,
                                                previewFile,
                                                videoResizer,
                                                method,
                                                transcodeId,
                                                transcodeInput,
                                                resizeCallback));
                        // On success the callback is left to VideoResizeCallback, and this handler
                        // does not complete it.
                        return;
                    }
                    reason = "null transcodeConfiguration";
                }
            }
        }

        Logger2.error(
                "com.facebook.lasso.camera.handlers.StartVideoResizeHandler", reason);
        // Every failure branch, including a wrong parameter type, ends in this same error
        // dispatch.
        callback.dispatch(ErrorCode.INVALID_SELECTION, R.string.camera_invalid_gallery_selection);
    }
}
