package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.photos.upload.operation.UploadInterruptionCause;
import com.facebook.photos.upload.operation.UploadOperation;

import java.util.HashMap;
import java.util.Map;

/**
 * The composer session's event log (binding 9156, one per user scope): each event carries the
 * session's id, the time since the session's tracker was made and its parameters. The upload
 * manager's trackers (made by OptimisticUploadFactory, one per upload operation) log the media
 * upload flow the same way, with the operation's fields as their base fields.
 */
public final class OptimisticUploadTracker {
    public final AnalyticsLogger6 logger;
    public final long startTime = System.currentTimeMillis();
    public String sessionId;
    /** The length of the composer's text, which tag events report. */
    public int textLength;

    /** The fields that every upload event of this tracker carries. */
    public final HashMap baseFields = new HashMap();

    public OptimisticUploadTracker(InjectorContext injector) {
        this.logger = AnalyticsClientModule.A02(injector);
    }

    public OptimisticUploadTracker(AnalyticsLogger6 logger, UploadOperation operation) {
        this.logger = logger;
        this.sessionId = operation.waterfallId;
        baseFields.put("upload_session_id", operation.waterfallId);
        baseFields.put("target_id", Long.toString(operation.targetId));
    }

    public UploadParams createParams(Integer uploadTypeCode, String source, String localId) {
        return new UploadParams(uploadTypeCode, source, localId, baseFields);
    }

    public static HashMap newEventFields(OptimisticUploadTracker tracker, int uploadType, Integer uploadTypeCode, String sourceKey) {
        HashMap fields = new HashMap(tracker.baseFields);
        fields.put("upload_type", Integer.toString(uploadType));
        fields.put("media_type", String.valueOf(uploadTypeCode));
        fields.put("source", sourceKey);
        return fields;
    }

    public static void addOperationFields(OptimisticUploadTracker tracker, HashMap fields, UploadOperation operation) {
        fields.put("upload_session_id", operation.waterfallId);
        fields.put("publish_method", String.valueOf(operation.sourceType));
        fields.put("operation_type", String.valueOf(operation.uploadType));
        fields.put("media_count", Integer.toString(operation.mediaItems.size()));
        fields.put("optimistic", Boolean.toString(operation.optimistic));
    }

    public static void addUploadStats(OptimisticUploadTracker tracker, HashMap fields, Map baseFields) {
        fields.putAll(baseFields);
    }

    /** Nothing is added for an upload that has no interruption cause. */
    public static void addInterruptionCause(HashMap fields, UploadInterruptionCause cause) {
        if (cause != null) {
            fields.put("interruption_reason", String.valueOf(cause.reason));
            fields.put("network_error", Boolean.toString(cause.networkError));
            fields.put("retry_might_work", Boolean.toString(cause.retryMightWork));
            fields.put("error_message", cause.getErrorMessage());
        }
    }

    public static void addDuration(HashMap fields, long durationMs) {
        fields.put("duration_ms", Long.toString(durationMs));
    }

    /** The operation's source, or its publish method when it has none. */
    public static String getSourceKey(UploadOperation operation) {
        String source = operation.getSource();
        return source != null ? source : String.valueOf(operation.sourceType);
    }

    public static void logUploadEnqueued(OptimisticUploadTracker tracker, int uploadType, Integer uploadTypeCode, String source, String mediaSource,
            int mediaCount, int videoCount, String targetId, int queueSize, String assetKeys, String videoAssetKeys, boolean optimistic) {
        HashMap fields = newEventFields(tracker, uploadType, uploadTypeCode, source);
        fields.put("media_source", mediaSource);
        fields.put("media_count", Integer.toString(mediaCount));
        fields.put("video_count", Integer.toString(videoCount));
        fields.put("target_id", targetId);
        fields.put("upload_manager_queue_count", Integer.toString(queueSize));
        fields.put("asset_keys", assetKeys);
        fields.put("video_asset_keys", videoAssetKeys);
        track(tracker, optimistic ? OptimisticEventType.OPTIMISTIC_MEDIA_UPLOAD_ENQUEUED : OptimisticEventType.MEDIA_UPLOAD_ENQUEUED, fields);
    }

    public static void track(OptimisticUploadTracker tracker, OptimisticEventType type, HashMap fields) {
        AnalyticsEvent5 event = tracker.logger.obtainEvent(type.eventName);
        for (Object entry : fields.entrySet()) {
            Map.Entry field = (Map.Entry) entry;
            event.putString((String) field.getKey(), (String) field.getValue());
        }
        event.log();
    }

    /** Adds the session's id and how long it has run (less offsetMs) to the parameters. */
    public static void addCommonParams(OptimisticUploadTracker tracker, Map params, long offsetMs) {
        params.put("composer_session_id", tracker.sessionId);
        params.put("elapsed_ms", Long.toString(System.currentTimeMillis() - tracker.startTime - offsetMs));
    }

    public static void logEvent(OptimisticUploadTracker tracker, OptimisticEventType type, Map params) {
        AnalyticsEvent5 event = tracker.logger.obtainEvent(type.eventName);
        event.putString("composer_session_id", tracker.sessionId);
        for (Object entry : params.entrySet()) {
            Map.Entry param = (Map.Entry) entry;
            event.putString((String) param.getKey(), (String) param.getValue());
        }
        event.log();
    }
}
