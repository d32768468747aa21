/*
 * Prepares and runs the transcode of a profile video on the caller's thread, returning a
 * TranscodeResult or null. It creates a temporary output file and derives encode settings from the
 * source metadata. Crop, trim, audio, overlay and mirror settings come from the optional editing
 * data. It then submits a TranscodeQueueTask to the uploader's shared TranscodeQueue. The uploader
 * supplies every collaborator, and its single TranscodeOptions object has its encodeConfig
 * replaced on each run.
 */
package app.feed;

import android.graphics.RectF;
import android.net.Uri;

import com.facebook.photos.creativeediting.model.VideoTrimParams;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class ProfileVideoTranscodeTask implements Callable {
    public final ProfileVideoUploader uploader;
    public final Uri uri;
    public final VideoCreativeEditingData creativeEditingData;
    public final int temporaryVideoDurationMs;

    public ProfileVideoTranscodeTask(ProfileVideoUploader profileVideoUploader, Uri uri, VideoCreativeEditingData videoCreativeEditingData, int temporaryVideoDurationMs) {
        this.uploader = profileVideoUploader;
        this.uri = uri;
        this.creativeEditingData = videoCreativeEditingData;
        this.temporaryVideoDurationMs = temporaryVideoDurationMs;
    }

    /**
     * Blocks until the queued transcode finishes. A failure inside that task reaches the caller as
     * ExecutionException, while an IOException in the try block is logged and turned into a null
     * result.
     */
    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        File croppedVideoFile = this.uploader.tempFileFactory.createTempFile("profile-video-cropped", ".mp4", Constants.DEFAULT_DIR);
        try {
            MediaMetadata metadata = this.uploader.mediaMetadataSource.getMetadata(this.uri);
            TranscodeOptions options = this.uploader.transcodeOptions;
            // Target bitrate scales with the frame area at 30 fps
            int bitrate = (int) ((metadata.width * metadata.height * 30 << 2) * 0.07 / 1000.0);
            // Example for 1280x720: 1280*720*30 = 27,648,000, shifted left by 2 gives 110,592,000,
            // and times 0.07 over 1000 that truncates to 7741. The shift by 10 then passes
            // 7,926,784 to the config.
            options.encodeConfig = new VideoEncodeConfig(1280, bitrate << 10, 30.0F, 10);
            UriCollector transcodeFiltersConfig = this.uploader.transcodeFilters.createCollector();
            VideoCreativeEditingData videoCreativeEditingData = this.creativeEditingData;
            // An overlay path, when present, is added to the collector whose URIs later become the
            // request's inputUris.
            if (!(videoCreativeEditingData == null || videoCreativeEditingData.overlayPath == null)) {
                transcodeFiltersConfig.add(Uri.parse(videoCreativeEditingData.overlayPath));
            }
            RectF cropRect;
            // A saved crop stores flipped vertical edges, so its top and bottom are each converted
            // as 1 minus the stored value.
            PersistableRect persistableRect = videoCreativeEditingData == null ? null : videoCreativeEditingData.cropRect;
            if (persistableRect != null) {
                cropRect = new RectF(persistableRect.left, 1.0f - persistableRect.flippedTop, persistableRect.right, 1.0f - persistableRect.flippedBottom);
            } else {
                int displayWidth;
                int displayHeight;
                // Without a saved crop, width and height are swapped for 90 and 270 degree
                // rotations so the crop follows the displayed orientation.
                int rotation = metadata.rotation;
                if (rotation == 90 || rotation == 270) {
                    displayWidth = metadata.height;
                } else {
                    displayWidth = metadata.width;
                }
                if (rotation == 90 || rotation == 270) {
                    displayHeight = metadata.width;
                } else {
                    displayHeight = metadata.height;
                }
                float actualWidth = ((float) displayWidth) / 1.0f;
                float actualHeight = ((float) displayHeight) / 1.0f;
                // Center a square crop along the longer side
                if (actualWidth < ((float) displayHeight)) {
                    // Example: a displayed 1080x1920 frame gives an inset of (1920-1080)/2/1920 =
                    // 0.21875, so the crop spans 0.21875 to 0.78125 vertically, a 1080-pixel
                    // square. Wider frames take the else branch and are inset horizontally.
                    float inset = (displayHeight - actualWidth) / 2.0f / displayHeight;
                    cropRect = new RectF(0.0f, inset + 0.0f, 1.0f, 1.0f - inset);
                } else {
                    float inset = (displayWidth - actualHeight) / 2.0f / displayWidth;
                    cropRect = new RectF(inset + 0.0f, 0.0f, 1.0f - inset, 1.0f);
                }
            }
            TranscodeRequestBuilder requestBuilder = new TranscodeRequestBuilder();
            requestBuilder.inputFile = new File(this.uri.getPath());
            requestBuilder.outputFile = croppedVideoFile;
            requestBuilder.cropRect = cropRect;
            requestBuilder.options = this.uploader.transcodeOptions;
            VideoCreativeEditingData editingData = this.creativeEditingData;
            VideoTrimParams videoTrimParams = editingData == null ? null : editingData.trimParams;
            // Without valid trim parameters, the whole clip from 0 to temporaryVideoDurationMs is
            // used.
            boolean hasValidTrim = TrimUtils.isValid(videoTrimParams);
            requestBuilder.startMs = hasValidTrim ? videoTrimParams.startMs : 0;
            requestBuilder.endMs = hasValidTrim ? videoTrimParams.endMs : this.temporaryVideoDurationMs;
            // Audio is kept when there is no editing data at all.
            requestBuilder.includeAudio = editingData == null || editingData.keepAudio;
            ImmutableList immutableList = ImmutableList.copyOf(transcodeFiltersConfig.uris);
            Preconditions.checkNotNull(immutableList);
            requestBuilder.inputUris = immutableList;
            VideoCreativeEditingData mirrorData = this.creativeEditingData;
            FrameRetrieverOptions frameRetrieverOptions;
            // Frames are mirrored horizontally only when the editing data sets mirrored.
            if (mirrorData == null || !mirrorData.mirrored) {
                frameRetrieverOptions = FrameRetrieverOptions.NONE;
            } else {
                frameRetrieverOptions = FrameRetrieverOptions.MIRROR_HORIZONTALLY;
            }
            requestBuilder.frameOptions = frameRetrieverOptions;
            TranscodeRequest request = new TranscodeRequest(requestBuilder);
            TranscodeQueue transcodeQueue = this.uploader.transcodeQueue;
            ListenableFuture future;
            // Task creation and submission both happen under the queue's lock, so requests reach
            // the queue's executor one at a time.
            synchronized (transcodeQueue) {
                TranscodeQueueTask task = new TranscodeQueueTask(transcodeQueue, request);
                future = transcodeQueue.executor.submit(task);
            }
            return (TranscodeResult) future.get();
        } catch (IOException e) {
            // Callers get the null result after this log, not an exception.
            AppLogger.logWarning("ProfileVideoUploader", "Failed to transcode", e);
            return null;
        }
    }
}
