// Stand-in for the device video transcoder (the maker's MediaCodec-based transcoding SDK, which
// needs a device's codecs). getMediaInfo reads the file with Android's MediaMetadataRetriever;
// transcode copies the input into a new cache file without resizing, trimming or overlays.
package X;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ExecutorService;

public final class MediaTranscoder {
    private MediaTranscoder() {}

    /** The video's size, rotation and length, or null when the file can't be read. */
    public static MediaInfo getMediaInfo(String path, Context context) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, Uri.fromFile(new File(path)));
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (width == null || height == null) {
                return null;
            }
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return new MediaInfo(Integer.parseInt(width), Integer.parseInt(height),
                    rotation == null ? 0 : Integer.parseInt(rotation), duration == null ? 0 : Long.parseLong(duration));
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                // Nothing is left to free.
            }
        }
    }

    public static void transcode(TranscodeRequest request, Context context, ExecutorFactory executorFactory,
            ProcessingCallback processingCallback, ExecutorService executor, ThreadPolicy threadPolicy,
            StateListener stateListener, DefaultRetryPolicy retryPolicy, MetricsLogger metricsLogger) {
        executor.execute(() -> {
            try {
                File output = File.createTempFile("transcoded", ".mp4", context.getCacheDir());
                Files.copy(request.file.toPath(), output.toPath(), StandardCopyOption.REPLACE_EXISTING);
                request.callback.onProgress(1.0);
                request.callback.onSuccess(output);
            } catch (IOException e) {
                request.callback.onFailure(new TranscodeException("Transcode failed", e));
            }
        });
    }
}
