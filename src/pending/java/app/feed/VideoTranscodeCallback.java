/*
 * Handles the result of a trimmed resize. Progress values go straight to the listener, and on
 * completion the first result becomes a transcoded video CapturedMedia carrying the given output
 * tag and trim parameters. Errors are logged and forwarded to the listener. Start, skip, chunk and
 * cancel callbacks are ignored, so a cancelled resize sends the listener nothing.
 */
package app.feed;

import android.content.Context;

import com.facebook.youth.camera.configuration.shortformvideo.CapturedMedia;
import com.facebook.youth.camera.configuration.trimming.VideoTrimParams;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.List;

public final class VideoTranscodeCallback implements VideoResizeCallback {
    public final Context context;
    public final String outputTag;
    public final ResizeListener listener;
    public final CaptureSource transcodeSink;
    public final VideoTrimParams trimParams;

    public VideoTranscodeCallback(ResizeListener listener,
                                  Context context,
                                  CaptureSource transcodeSink,
                                  String outputTag,
                                  VideoTrimParams trimParams) {
        this.listener = listener;
        this.context = context;
        this.transcodeSink = transcodeSink;
        this.outputTag = outputTag;
        this.trimParams = trimParams;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(double d) {
        // Progress is passed through unchanged, so the listener sees whatever scale the resizer
        // reports.
        this.listener.onProgress(d);
    }

    @Override
    public void onSkipped(VideoResizeResult videoResizeResult) {
    }

    @Override
    public void onChunkWritten(
            File file,
            long j) {

    }

    @Override
    public void onComplete(List list) {
        // Only the first result counts; an empty list throws IndexOutOfBoundsException before any
        // media is built.
        VideoResizeResult videoResizeResult = (VideoResizeResult) list.get(0);

        Builder builder = CapturedMedia.createFromFile(this.context, videoResizeResult.outputFile);
        builder.mediaType = MediaType.VIDEO;
        builder.source = this.transcodeSink;
        String str = this.outputTag;
        // A null output tag throws NullPointerException here, so a callback built with null never
        // reaches onMediaReady.
        Preconditions.checkNotNull(str);
        builder.outputTag = str;
        // The trim parameters given at construction stay with the media, unlike the no-trim
        // callback, which sets them to null.
        builder.trimParams = this.trimParams;
        builder.width = videoResizeResult.width;
        builder.height = videoResizeResult.height;
        builder.transcodeState = TranscodeState.TRANSCODED;

        this.listener.onMediaReady(new CapturedMedia(builder));
    }

    @Override
    public void onCancel(ResizeOperation operation) {

    }

    @Override
    public void onError(Object obj, ResizeOperation operation) {
        TranscodeError transcodeError = (TranscodeError) obj;
        Logger2.logError("com.facebook.youth.camera.handlers.shortformvideo.VideoResizeUtil", "Resize failed", transcodeError);
        // On error the listener gets the transcode error, and onMediaReady is not called for this
        // operation.
        this.listener.onResizeFailed(transcodeError);
    }
}
