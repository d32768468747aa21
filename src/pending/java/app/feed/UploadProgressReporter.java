/*
 * Connects one upload's transfer events to progress display and logging. onProgress forwards the
 * sent fraction to ProgressTracker2 and may log when every byte has gone out for a composer
 * upload. logTransferResult sends a single cancel, failure or success event through
 * OptimisticUploadTracker, built from the base params, the common and timing params, the byte
 * total and the retry count. totalBytes and autoRetryCount are not assigned in this class.
 */
package app.feed;

import com.facebook.common.stringformat.StringFormatUtil;

import java.util.HashMap;

public final class UploadProgressReporter implements ProgressListener3, TransferListener {
    public final LazyProvider2 analyticsProvider;
    public final UploadParams baseParams;
    public int autoRetryCount;
    public final UploadLogger options;
    public final ProgressTracker2 progressTracker;
    public final OptimisticUploadTracker uploadLogger;
    /**
     * The byte count from the previous onProgress call, used to measure how much each call adds.
     */
    public long lastProgressBytes;
    public long lastReportedBytes;
    public long totalBytes;

    public UploadProgressReporter(ProgressTracker2 progressTracker2, OptimisticUploadTracker optimisticUploadTracker, UploadParams uploadParams, UploadLogger uploadLogger2, LazyProvider2 lazyProvider2) {
        this.progressTracker = progressTracker2;
        this.uploadLogger = optimisticUploadTracker;
        this.baseParams = uploadParams;
        this.options = uploadLogger2;
        this.analyticsProvider = lazyProvider2;
    }

    @Override
    public final void onFinished() {
    }

    public final void logTransferResult(TransferError transferError) {
        // Cancellation is checked first, so a cancelled transfer logs a cancel event even when an
        // error is passed in.
        if (this.options.cancelled) {
            OptimisticUploadTracker tracker = this.uploadLogger;
            long j = this.totalBytes;
            int retryCount = this.autoRetryCount;
            HashMap map = this.baseParams.buildParams();
            OptimisticUploadTracker.addCommonParams(tracker, map);
            // sent_bytes is always written as 0, whatever was transferred.
            map.put("sent_bytes", Long.toString(0L));
            map.put("total_bytes", Long.toString(j));
            map.put("auto_retry_count", Integer.toString(retryCount));
            OptimisticUploadTracker.addTimingParams(tracker, map, tracker.timingInfo);
            OptimisticUploadTracker.logEvent(tracker, UploadEventType.MEDIA_UPLOAD_TRANSFER_CANCEL, map);
        } else if (transferError != null) {
            OptimisticUploadTracker tracker = this.uploadLogger;
            long j = this.totalBytes;
            int retryCount = this.autoRetryCount;
            HashMap map = this.baseParams.buildParams();
            OptimisticUploadTracker.addCommonParams(tracker, map);
            map.put("sent_bytes", Long.toString(0L));
            map.put("total_bytes", Long.toString(j));
            map.put("auto_retry_count", Integer.toString(retryCount));
            // Domain and segment fields get fixed values: null domain, zero segments and no
            // streaming transcode.
            map.put("upload_domain", null);
            String zeroSegments = Integer.toString(0);
            map.put("num_total_segments", zeroSegments);
            map.put("num_actual_streaming_segments_count", zeroSegments);
            map.put("is_streaming_transcode", Boolean.toString(false));
            // The error's details are added to the map before the timing params.
            OptimisticUploadTracker.addErrorParams(map, transferError);
            OptimisticUploadTracker.addTimingParams(tracker, map, tracker.timingInfo);
            OptimisticUploadTracker.logEvent(tracker, UploadEventType.MEDIA_UPLOAD_TRANSFER_FAILURE, map);
        } else {
            OptimisticUploadTracker tracker = this.uploadLogger;
            long j = this.totalBytes;
            int retryCount = this.autoRetryCount;
            HashMap map = this.baseParams.buildParams();
            OptimisticUploadTracker.addCommonParams(tracker, map);
            // Success uses the key "bytes" for the total, instead of the sent and total pair.
            map.put("bytes", Long.toString(j));
            map.put("auto_retry_count", Integer.toString(retryCount));
            map.put("upload_domain", null);
            String zeroSegments = Long.toString(0L);
            map.put("num_total_segments", zeroSegments);
            map.put("num_actual_streaming_segments_count", zeroSegments);
            map.put("is_streaming_transcode", Boolean.toString(false));
            OptimisticUploadTracker.addTimingParams(tracker, map, tracker.timingInfo);
            OptimisticUploadTracker.logEvent(tracker, UploadEventType.MEDIA_UPLOAD_TRANSFER_SUCCESS, map);
        }
    }

    @Override
    public final void onChunkSent(long j) {
    }

    @Override
    public final void onProgress(long j, long j2) {
        long j3 = j;
        // The fraction of bytes sent, e.g. 250 / 1000 = 0.25, which ProgressTracker2 caps at 1.
        this.progressTracker.updateProgress(((float) j) / ((float) this.totalBytes));
        long j4 = this.totalBytes;
        // The all-bytes event is considered only once the count reaches totalBytes and only for
        // uploads whose source is "composer".
        if (j >= j4 && "composer".equals(this.uploadLogger.source)) {
            long j5 = j - this.lastProgressBytes;
            // Logs when this count equals the last reported one, or when it is more than 500 bytes
            // past the previous call's count.
            if (this.lastReportedBytes == j || j5 > 500) {
                this.lastReportedBytes = j;
                ((AnalyticsLogger) this.analyticsProvider.get()).logOptimisticEvent(this.uploadLogger.sessionId, "DirectPhotoUploader", "photo_upload_all_bytes_transferred", StringFormatUtil.formatStrLocaleSafe("%d transferred of %d total", Long.valueOf(j), Long.valueOf(j4)));
            }
        }
        // Stored on every call, so the next call measures its step from this count.
        this.lastProgressBytes = j3;
    }
}
