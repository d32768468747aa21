/*
 * Handles the result of a resize that keeps the full length of the video. On completion it takes
 * the first result, builds a transcoded video CapturedMedia with no trim parameters and an empty
 * output tag, and hands it to the listener. Errors are logged and forwarded; start, progress,
 * skip, chunk and cancel callbacks do nothing.
 */
package app.feed;

import android.content.Context;

import com.facebook.youth.camera.configuration.shortformvideo.CapturedMedia;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.List;

public final class VideoNoTrimTranscodeCallback implements VideoResizeCallback {
    public final Context context;
    public final String outputTag;
    public final ResizeListener listener;
    public final CaptureSource transcodeSink;

    public VideoNoTrimTranscodeCallback(Context context,
                                        CaptureSource transcodeSink,
                                        ResizeListener listener) {
        this.context = context;
        this.transcodeSink = transcodeSink;
        // The output tag is always the empty string, so the null check in onComplete cannot fail
        // here.
        this.outputTag = "";
        this.listener = listener;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(double d) {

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
        // Only the first result is used; an empty list makes get(0) throw
        // IndexOutOfBoundsException before the listener is called.
        VideoResizeResult videoResizeResult = (VideoResizeResult) list.get(0);

        Builder builder = CapturedMedia.createFromFile(this.context, videoResizeResult.outputFile);
        builder.mediaType = MediaType.VIDEO;
        builder.source = this.transcodeSink;
        String str = this.outputTag;
        Preconditions.checkNotNull(str);
        builder.outputTag = str;
        // Trim parameters stay null, because this path keeps the whole clip.
        builder.trimParams = null;
        builder.width = videoResizeResult.width;
        builder.height = videoResizeResult.height;
        // The media is marked transcoded, with width and height taken from the resize result
        // rather than the source.
        builder.transcodeState = TranscodeState.TRANSCODED;

        this.listener.onMediaReady(new CapturedMedia(builder));

    }

    @Override
    public void onCancel(ResizeOperation operation) {

    }

    @Override
    public void onError(Object obj, ResizeOperation operation) {
        TranscodeError transcodeError = (TranscodeError) obj;
        Logger2.logError("com.facebook.youth.camera.handlers.shortformvideo.VideoResizeUtil", "MediaResizeException", transcodeError);
        // The error reaches the listener after logging; a failed resize never calls onMediaReady.
        this.listener.onResizeFailed(transcodeError);
    }
}
