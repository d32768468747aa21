/*
 * Handles the result of resizing a clip that is being replaced. On success it builds a new
 * CapturedMedia from the resized one, carrying over the original clip's client id, speed and, for
 * template clips, its template id. It then sends a null progress update and dispatches the
 * replacement. On failure it logs, sends a null progress update and reports a seeding failure for
 * the original media; progress values are forwarded as they arrive.
 */
package app.feed;

import com.facebook.youth.camera.configuration.shortformvideo.CapturedMedia;
import com.facebook.youth.camera.handlers.shortformvideo.ResizeCapturedMediaHandler;
import com.google.common.base.Preconditions;

public final class ClipReplaceCallback implements ResizeListener {
    public final ResizeCapturedMediaHandler resizeHandler;
    public final ActionSink bus;
    public final CapturedMedia media;

    public ClipReplaceCallback(ResizeCapturedMediaHandler resizeCapturedMediaHandler, ActionSink actionSink, CapturedMedia capturedMedia) {
        this.resizeHandler = resizeCapturedMediaHandler;
        this.bus = actionSink;
        this.media = capturedMedia;
    }

    @Override
    public final void onCapturedMediaReady(CapturedMedia capturedMedia) {
        // The resized media is the base, and the fields set next come from the original, so the
        // replacement keeps the original's identity and speed.
        CapturedMediaBuilder builder = new CapturedMediaBuilder(capturedMedia);
        builder.clientId = media.mClientId;
        ClipSpeed clipSpeed = media.mClipSpeed;
        // Speed and capture source must be non-null; checkNotNull throws NullPointerException and
        // nothing is dispatched.
        Preconditions.checkNotNull(clipSpeed);
        builder.clipSpeed = clipSpeed;
        CaptureSource captureSource = media.mCaptureSource;
        Preconditions.checkNotNull(captureSource);
        // The template id is copied only for template clips; other sources keep whatever the
        // resized media carried.
        if (captureSource == CaptureSource.TEMPLATE_CLIP) {
            builder.templateId = media.mTemplateId;
        }
        bus.dispatch("TranscodingMessages.PROGRESS_CHANGED", null);
        bus.dispatch("ClipMessages.REPLACE_CAPTURED_MEDIA", new CapturedMedia(builder));
    }

    @Override
    public final void onResizeFailed(TranscodeError transcodeError) {
        Logger2.logError("com.facebook.youth.camera.handlers.shortformvideo.ResizeCapturedMediaHandler", "Video resize failed", transcodeError);
        bus.dispatch("TranscodingMessages.PROGRESS_CHANGED", null);
        ResizeCapturedMediaHandler.reportSeedingFailure(bus, media);
    }

    @Override
    public final void onProgress(double progress) {
        bus.dispatch("TranscodingMessages.PROGRESS_CHANGED", progress);
    }
}
