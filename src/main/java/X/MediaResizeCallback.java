/*
 * Given to a transcode as both its result callback and its progress listener, it turns each
 * transcode event into messages on the action sink. Progress values go out under PROGRESS_CHANGED,
 * and both success and failure first send PROGRESS_CHANGED with null.
 */
package X;

import app.feed.ActionSink;
import app.feed.Logger2;

import android.net.Uri;

import com.facebook.lasso.camera.handlers.ResizeCapturedMediaHandler;
import com.facebook.lasso.data.configuration.CapturedMedia;

import java.io.File;

/** Replaces the clip with its transcoded file when the resize ends, or marks it failed; passes progress on. */
public final class MediaResizeCallback implements TranscodeResultCallback, TranscodeProgressListener {
    public static final String PROGRESS_CHANGED = "TranscodingMessages.PROGRESS_CHANGED";

    private final ActionSink callback;
    private final CapturedMedia media;

    public MediaResizeCallback(ActionSink callback, CapturedMedia media) {
        this.callback = callback;
        this.media = media;
    }

    @Override
    public void onProgress(double progress) {
        callback.dispatch(PROGRESS_CHANGED, progress);
    }

    @Override
    public void onSuccess(File output) {
        // The builder starts from the original clip, so its client id and other fields carry over
        // and only the file and processing state change. The MEDIA message then replaces the clip
        // that has the same client id.
        CapturedMediaBuilder builder = new CapturedMediaBuilder(media);
        builder.file = Uri.fromFile(output).toString();
        builder.processingState = ProcessingState.TRANSCODED;
        callback.dispatch(PROGRESS_CHANGED, null);
        callback.dispatch(MediaKeys.MEDIA, new CapturedMedia(builder));
    }

    @Override
    public void onFailure(TranscodeException error) {
        Logger2.error("com.facebook.lasso.camera.handlers.ResizeCapturedMediaHandler", "Video resize failed", error);
        callback.dispatch(PROGRESS_CHANGED, null);
        ResizeCapturedMediaHandler.failWithMedia(callback, media);
    }
}
