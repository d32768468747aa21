/*
 * Forwards a transcode's result unchanged to the caller's callback; on failure it first logs the
 * error with the clip name, the capture source and whether trim parameters were given, then
 * forwards it.
 */
package X;

import app.feed.Logger2;

import android.content.Context;

import com.facebook.lasso.data.configuration.VideoTrimParams;

import java.io.File;

/** Passes a clip's transcode result on to the caller's callback, logging failures with the clip they were for. */
public final class TranscodeCallbackWrapper implements TranscodeResultCallback {
    private final TranscodeResultCallback callback;
    private final CaptureSource source;
    private final String clipName;
    private final VideoTrimParams trimParams;

    public TranscodeCallbackWrapper(TranscodeResultCallback callback, Context context, CaptureSource source,
            String clipName, VideoTrimParams trimParams) {
        this.callback = callback;
        this.source = source;
        this.clipName = clipName;
        this.trimParams = trimParams;
    }

    @Override
    public void onSuccess(File output) {
        callback.onSuccess(output);
    }

    @Override
    public void onFailure(TranscodeException error) {
        // The log tag names the resize utility; trimmed reports only whether trimParams is
        // non-null, not its range.
        Logger2.error("com.facebook.lasso.camera.handlers.util.VideoResizeUtil", error,
                "Transcode of %s from %s failed (trimmed: %s)", clipName, source, trimParams != null);
        // Logging comes first, so the failure is recorded before the caller's callback reacts to
        // it.
        callback.onFailure(error);
    }
}
