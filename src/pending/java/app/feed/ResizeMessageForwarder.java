/*
 * Forwards resize results for a gallery or GIF capture to the host's action sink. On success it
 * sends a null progress update, shows a toast chosen by capture source and dispatches
 * RESIZE_COMPLETE with the resized media. On failure it reports the error, sends a null progress
 * update and dispatches RESIZE_FAILED with a message; progress values pass straight through.
 */
package app.feed;

import com.facebook.lasso.R;
import com.facebook.youth.camera.configuration.shortformvideo.CapturedMedia;

public final class ResizeMessageForwarder implements ResizeListener {
    public final ComposerHost host;
    public final CaptureSource captureSource;

    public ResizeMessageForwarder(ComposerHost composerHost, CaptureSource captureSource) {
        this.host = composerHost;
        this.captureSource = captureSource;
    }

    @Override
    public final void onCapturedMediaReady(CapturedMedia capturedMedia) {
        host.actionSink.dispatch("TranscodingMessages.PROGRESS_CHANGED", null);
        // The GIF source gets the GIF message; every other source, gallery included, gets the clip
        // message.
        host.actionSink.dispatch("GalleryMessages.SHOW_TOAST", captureSource == CaptureSource.GIF ? R.string.gif_added_successful : R.string.gallery_clip_added_successful);
        host.actionSink.dispatch("GalleryMessages.RESIZE_COMPLETE", capturedMedia);
    }

    @Override
    public final void onResizeFailed(TranscodeError transcodeError) {
        ((ErrorReporter2) ServiceLocator2.getInstance(2, 41602, host.dependencies.injectorContext)).reportError("com.facebook.youth.camera.handlers.shortformvideo.StartVideoResizeHandler", "Video Resize failed", transcodeError, 1);
        host.actionSink.dispatch("TranscodingMessages.PROGRESS_CHANGED", null);
        // This test is on GALLERY, so any source other than gallery gets the GIF failure message.
        host.actionSink.dispatch("GalleryMessages.RESIZE_FAILED", captureSource == CaptureSource.GALLERY ? R.string.gallery_clip_added_failed : R.string.gif_added_failed);
    }

    @Override
    public final void onProgress(double progress) {
        host.actionSink.dispatch("TranscodingMessages.PROGRESS_CHANGED", progress);
    }
}
