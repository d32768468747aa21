/*
 * Turns a video resize's outcome into dispatched gallery actions: progress values go out as
 * PROGRESS_CHANGED, a finished resize becomes a CapturedMedia clip sent with RESIZE_COMPLETE and a
 * toast, and a failure is soft-reported and sent as RESIZE_FAILED. Both end paths first dispatch a
 * null progress.
 */
package X;

import app.feed.ActionSink;
import app.feed.ErrorReporter2;
import app.feed.ServiceLocator2;

import android.net.Uri;

import com.facebook.lasso.R;
import com.facebook.lasso.camera.handlers.StartVideoResizeHandler;
import com.facebook.lasso.data.configuration.CapturedMedia;
import com.facebook.lasso.data.configuration.VideoTrimParams;
import com.facebook.youth.camera.components.gallery.model.GalleryMediaItem;

import java.io.File;

/** Hands the resized video to the camera as a new clip, or reports that the picked video could not be added; passes progress on. */
public final class VideoResizeCallback implements TranscodeProgressListener {
    public static final String RESIZE_COMPLETE = "GalleryMessages.RESIZE_COMPLETE";
    public static final String RESIZE_FAILED = "GalleryMessages.RESIZE_FAILED";
    public static final String SHOW_TOAST = "GalleryMessages.SHOW_TOAST";

    private final StartVideoResizeHandler handler;
    private final ActionSink callback;

    public VideoResizeCallback(StartVideoResizeHandler handler, ActionSink callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onProgress(double progress) {
        callback.dispatch(MediaResizeCallback.PROGRESS_CHANGED, progress);
    }

    public void onResized(File output, CaptureSession session, VideoTrimParams trimParams) {
        // Builds on the session's media when it has one, else starts empty; the fields set below
        // are then overwritten.
        CapturedMediaBuilder builder = session.media != null ? new CapturedMediaBuilder(session.media) : new CapturedMediaBuilder();
        GalleryMediaItem item = session.galleryItem;
        // Without a gallery item, originalUri, width and height keep whatever the builder already
        // holds.
        if (item != null) {
            builder.originalUri = item.uri.toString();
            builder.width = item.width;
            builder.height = item.height;
        }
        // file takes the output's file URI, while originalUri holds the picked item's.
        builder.file = Uri.fromFile(output).toString();
        builder.captureSource = session.captureSource;
        builder.bucketDisplayName = session.bucketDisplayName;
        builder.trimParams = trimParams;
        builder.processingState = ProcessingState.TRANSCODED;
        // GIF captures get the GIF wording in the toast; every other source gets the gallery clip
        // wording.
        boolean gif = session.captureSource == CaptureSource.GIF;
        // Null progress is dispatched before the toast and the clip, as on the failure path.
        callback.dispatch(MediaResizeCallback.PROGRESS_CHANGED, null);
        callback.dispatch(SHOW_TOAST, gif ? R.string.gif_added_successful : R.string.gallery_clip_added_successful);
        callback.dispatch(RESIZE_COMPLETE, new CapturedMedia(builder));
    }

    /**
     * Reports softly through the resize handler's injector, then sends null progress and the GIF
     * or clip failure string.
     */
    public void onFailed(CaptureSession session, Throwable error) {
        ((ErrorReporter2) ServiceLocator2.getInstance(2, 41602, handler.injector))
                .softReport("com.facebook.lasso.camera.handlers.StartVideoResizeHandler", "Video Resize failed", error, 1);
        callback.dispatch(MediaResizeCallback.PROGRESS_CHANGED, null);
        callback.dispatch(RESIZE_FAILED,
                session.captureSource == CaptureSource.GIF ? R.string.gif_added_failed : R.string.gallery_clip_added_failed);
    }
}
