package com.facebook.lasso.camera.handlers;

import X.CaptureBundle;
import X.CaptureSession;
import X.ErrorCode;
import X.EventBuilder;
import X.EventBuilderFactory;
import X.HandlerContext;
import X.InjectionContext;
import X.InjectorContext;
import X.ItemCallback;
import app.feed.Logger2;
import X.MediaHandler;
import X.ResizeRunnable;
import X.TranscodeInput;
import X.TranscodeUtil;
import X.VideoResizeCallback;
import X.VideoResizer;
import X.VideoTranscodeChecker;
import X.ServiceLocator;

import com.facebook.lasso.R;
import com.facebook.lasso.data.configuration.VideoTrimParams;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class StartVideoResizeHandler extends MediaHandler {
    public InjectionContext injector;

    public StartVideoResizeHandler(InjectorContext injector) {
        this.injector = new InjectionContext(6, injector);
    }

    @Override
    public final void handle(
            ItemCallback callback, HandlerContext context, CaptureBundle data, Object param) {

        String reason;
        // With trimming enabled, param must be VideoTrimParams. With trimming disabled, param is
        // ignored and the trim params stay null.
        if (((VideoTranscodeChecker) ServiceLocator.get(2, 25473, this.injector)).isTrimEnabled()
                && (param == null || !(param instanceof VideoTrimParams))) {
            reason = "args is not VideoTrimParams";
        } else {
            VideoTrimParams method;
            if (((VideoTranscodeChecker) ServiceLocator.get(2, 25473, this.injector)).isTrimEnabled()) {
                method = (VideoTrimParams) param;
            } else {
                method = null;
            }

            // resize_started is logged before the session checks, so it is recorded even when a
            // later check fails.
            EventBuilder event =
                    ((EventBuilderFactory)
                            ServiceLocator.get(3, 41609, this.injector))
                            .create("resize_started", data);
            // is_trimmed is "false" when trimming is disabled or when the params say the clip is
            // untrimmed.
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
                    if (transcodeInput != null) {
                        // The resize runs on an executor. The success path returns without
                        // reporting anything here; the result goes through VideoResizeCallback.
                        String transcodeId = TranscodeUtil.getTranscodeId(data);
                        VideoResizeCallback resizeCallback =
                                new VideoResizeCallback(this, callback);
                        VideoResizer videoResizer =
                                (VideoResizer) ServiceLocator.getLazy(
                                        9004, injector);
                        ((ExecutorService)
                                ServiceLocator.get(1, 8259, this.injector))
                                .execute(
                                        new ResizeRunnable(this,
                                                previewConfiguration,
                                                previewFile,
                                                videoResizer,
                                                method,
                                                transcodeId,
                                                transcodeInput,
                                                resizeCallback));
                        return;
                    }
                    reason = "null transcodeConfiguration";
                }
            }
        }

        // Every failure is reported as INVALID_SELECTION with the gallery-selection message.
        Logger2.error(
                "com.facebook.lasso.camera.handlers.StartVideoResizeHandler", reason);
        callback.sendResult(ErrorCode.INVALID_SELECTION, R.string.camera_invalid_gallery_selection);
    }
}
