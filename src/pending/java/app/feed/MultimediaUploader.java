/*
 * Runs one multimedia post upload from media to published story. It marks the pending story as
 * uploading, optionally uploads attached file data, and then uploads the media. That covers photos
 * in one call, an optional 3D item and each video with its own retry loop, unless a cached draft
 * bundle already holds the media ids, in which case the optimistic tracker records the media as
 * done. The collected ids are turned into strings and, depending on the source type, go to an edit
 * mutation, to the publish mutations with retry, or straight into the result. prepare creates the
 * cancel semaphore that upload hands to the retry policy and that cancel releases, and upload
 * clears it when it finishes.
 */
package app.feed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Pair;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.composer.publish.api.model.EditPostParams;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.composer.publish.common.CreateMutationResult;
import com.facebook.composer.publish.common.PendingStory;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.calls.GQLCallInputCInputNestedShape;
import com.facebook.graphql.calls.GQLCallInputCInputShape;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.inspiration.privategallery.models.PrivateGalleryPublishParams;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.upload.manager.UploadCrashMonitor;
import com.facebook.photos.upload.operation.MultimediaInfo;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.photos.upload.operation.UploadRecord;
import com.facebook.photos.upload.operation.UploadRecords;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;

/**
 * Upload handler that coordinates the photo, video and 3D uploaders and the GraphQL publish calls.
 * Each collaborator is looked up through scope at the point of use. The only state that changes
 * between runs is cancelSignal, so one instance handles one upload at a time.
 */
public final class MultimediaUploader implements UploadOperationHandler, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.photos.upload.uploaders.MultimediaUploader";
    /**
     * Injector-backed provider from which every collaborator is fetched with ServiceLocator2.get
     * by slot index; the same slot index always names the same collaborator type in this class.
     */
    public ScopedProvider2 scope;
    /**
     * Supplies the UploadRetryPolicy fetched once at the start of each upload; that policy gets
     * every failure through recordFailure and has its attempt counter reset to 0 after each
     * successful video and after a successful publish or edit.
     */
    public final LazyProvider2 retryPolicyProvider;
    /**
     * Created with zero permits by prepare, released by cancel and set to null in upload's finally
     * block, so a cancel that arrives after an upload ends releases nothing.
     */
    public Semaphore cancelSignal;

    /**
     * Only the two providers are built here; every other collaborator is resolved from scope each
     * time it is used.
     */
    public MultimediaUploader(InjectorContext injectorContext) {
        this.scope = new ScopedProvider2(23, injectorContext);
        this.retryPolicyProvider = ProviderFactory.create(25253, injectorContext);
    }

    /**
     * Reports a failed post to the composer analytics logger, but only when isLoggableParams
     * accepts the publish params; otherwise it does nothing. The attempt count sent is
     * attemptCount plus retryCount from the operation's stats, so 1 attempt and 2 retries are
     * reported as 3.
     */
    private void logUploadFailure(UploadOperation operation, Throwable exception) {
        PublishPostParams params = operation.publishParams;
        if (!isLoggableParams(params)) {
            return;
        }
        ComposerAnalyticsLogger composerLogger = (ComposerAnalyticsLogger) ServiceLocator2.get(16, 25092, this.scope);
        String sessionId = params.sessionId;
        LogSession logSession = params.getLogSession();
        String sourceType = operation.sourceType.toString();
        UploadStats stats = operation.stats;
        int attemptCount = stats.attemptCount + stats.retryCount;
        composerLogger.logPostFailure(sessionId, logSession, "{}", sourceType, exception, attemptCount);
    }

    /**
     * True only when params, their session id and their log session are all non-null and
     * composerSource is exactly "COMPOSER" or "CAMERA_SYSTEM". Objects.equal is null-safe, so a
     * null composerSource yields false instead of throwing.
     */
    public static boolean isLoggableParams(PublishPostParams params) {
        return params != null && params.sessionId != null && params.getLogSession() != null && (Objects.equal(params.composerSource, "COMPOSER") || Objects.equal(params.composerSource, "CAMERA_SYSTEM"));
    }

    /**
     * Returns an error OperationResult when the file, photo or 3D upload reports failure. Any
     * other failure, including every retry loop that runs out, is thrown. A normal finish returns
     * the success result of the branch chosen by the source type.
     */
    @Override
    public final OperationResult upload(UploadOperation operation) {
        // The outer catch sends every throwable through sneakyThrow, which lets the checked
        // exceptions rethrown by the retry loops leave a method that declares none.
        try {
            // The inner handlers separate cancellation, which is only logged, from other failures,
            // which are reported through logUploadFailure. The finally block runs on every exit,
            // including the early error returns.
            try {
                OperationResult operationResult;
                ((UploadCrashMonitor) ServiceLocator2.get(4, 25218, this.scope)).beginOperation(operation);
                // The network check comes before any upload work. NoNetworkException is caught by
                // the generic handler below, so it is reported as a post failure and rethrown.
                if (((NetworkStatus) ServiceLocator2.get(20, 32777, this.scope)).isNetworkUnavailable(operation.operationId)) {
                    ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "no network, failing immediately");
                    throw new NoNetworkException();
                }
                ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "perform_upload_operation_start");
                // Marks the pending story as uploading its content.
                PendingStoryStore pendingStoryStore = (PendingStoryStore) ServiceLocator2.get(19, 25213, this.scope);
                String pendingOperationId = operation.operationId;
                // Reading the cached story and updating it both happen while holding the
                // PendingStoryStore class lock, so other code that locks on the same class cannot
                // interleave between them. A story missing from the cache is only logged. A story
                // in the wrong publish state is logged but still rewritten as PUBLISHING at the
                // upload step.
                synchronized (PendingStoryStore.class) {
                    ((AnalyticsLogger) ServiceLocator2.get(2, 8790, pendingStoryStore.scope)).log(pendingOperationId, "PendingStoryStore", "pending_story_uploading_content");
                    PendingStory story = (PendingStory) pendingStoryStore.storyCache.get(pendingOperationId);
                    if (story == null) {
                        ((AnalyticsLogger) ServiceLocator2.get(2, 8790, pendingStoryStore.scope)).log(pendingOperationId, "PendingStoryStore", "pending_story_uploading_content_not_found_in_cache");
                    } else {
                        if (!"PUBLISHING".equals(story.dbRepresentation.publishState)) {
                            ((AnalyticsLogger) ServiceLocator2.get(2, 8790, pendingStoryStore.scope)).log(pendingOperationId, "PendingStoryStore", "pending_story_uploading_content_wrong_publish_state");
                        }
                        PendingStoryStore.updateStory(pendingStoryStore, "uploading_content", story.getSessionId(), story.getPostData(), story, story.getProgress(), story.dbRepresentation.createdAt, story.getExtraData(), "PUBLISHING", PublishStep.UPLOAD_PUBLISH_STEP);
                    }
                }
                // The policy gets the semaphore of the current run, so a cancel() during this
                // upload releases the semaphore the policy holds. If prepare was not called, the
                // policy receives null.
                UploadRetryPolicy policy = (UploadRetryPolicy) this.retryPolicyProvider.get();
                policy.cancelSignal = this.cancelSignal;
                ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "updated_retry_policy");
                PublishPostParams params = operation.publishParams;
                // File data is uploaded only when both the params and their fileData are non-null.
                // The handler's result string becomes fileHandle, which is passed only to the feed
                // publish mutation. When no file data exists, fileHandle stays null.
                boolean hasFileData = params != null && params.fileData != null;
                String fileHandle = null;
                if (hasFileData) {
                    ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "file_upload_start");
                    OperationResult fileUploadResult = ((PublishUploadHandler) ServiceLocator2.get(3, 25136, this.scope)).upload(operation);
                    // A failed file upload returns an error result instead of throwing, so the
                    // catch block's failure report does not run for it.
                    if (!fileUploadResult.success) {
                        ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "file_upload_failure");
                        return OperationResult.forErrorCode(fileUploadResult.errorCode);
                    }
                    ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "file_upload_success");
                    fileHandle = fileUploadResult.resultDataString;
                }
                ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "created_file_handle");
                // A non-null draft bundle means the media ids are already known: the media uploads
                // are skipped and the optimistic branch runs. A null bundle means every media item
                // is uploaded now and the ids are collected into fbids.
                BaseBundle fbids = ((UploadBundleCache) ServiceLocator2.get(14, 25215, this.scope)).buildDraftBundle(operation);
                if (fbids == null) {
                    ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "media_upload_start");
                    // The scan stops at the first photo. One PhotoUploader call then handles every
                    // photo of the operation, so the loop only decides whether that call happens
                    // at all.
                    boolean hasPhoto = false;
                    for (Object obj : operation.mediaItems) {
                        if (((MediaItem) obj).getMediaType().equals(Constants.TYPE_PHOTO)) {
                            hasPhoto = true;
                            break;
                        }
                    }
                    if (hasPhoto) {
                        ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "photos_upload_start");
                        OperationResult photosUploadResult = ((PhotoUploader) ServiceLocator2.get(1, 25135, this.scope)).upload(operation);
                        if (!photosUploadResult.success) {
                            ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "photos_upload_failure");
                            return OperationResult.forErrorCode(photosUploadResult.errorCode);
                        }
                        ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "photos_upload_success");
                        // The photo uploader must return its id bundle under the "fbids" extra. A
                        // success without it throws MissingFbidsException, which the generic
                        // handler reports as a failure.
                        Object fbidsExtra = photosUploadResult.getExtra("fbids");
                        if (fbidsExtra == null) {
                            throw new MissingFbidsException();
                        }
                        fbids = (Bundle) fbidsExtra;
                    } else {
                        // With no photos, the id bundle starts empty, and the 3D and video ids are
                        // added to it below.
                        fbids = new Bundle();
                    }
                    // The 3D item gets a derived operation with the same id used as source id, one
                    // item, and bundleCount equal to the ids collected so far; for example, two
                    // photos give a bundleCount of 2.
                    if (operation.threeDParams != null) {
                        ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "3d_upload_start");
                        UploadOperationBuilder builder = new UploadOperationBuilder(operation);
                        builder.operationId = operation.operationId;
                        builder.sourceId = builder.operationId;
                        builder.bundleCount = fbids.size();
                        builder.itemCount = 1;
                        builder.uploadType = UploadOperationType.THREED;
                        ((ThreeDUploader) ServiceLocator2.get(0, 25134, this.scope)).prepare();
                        OperationResult threeDUploadResult = ((ThreeDUploader) ServiceLocator2.get(0, 25134, this.scope)).upload(new UploadOperation(builder));
                        if (!threeDUploadResult.success) {
                            ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "3d_upload_failure");
                            return OperationResult.forErrorCode(threeDUploadResult.errorCode);
                        }
                        // The 3D result string must be a decimal id. Anything else throws
                        // NumberFormatException into the generic handler. The id is stored under
                        // threeDParams.key both in the crash monitor record and in fbids.
                        long fbid = Long.parseLong(threeDUploadResult.resultDataString);
                        String key = operation.threeDParams.key;
                        ((UploadCrashMonitor) ServiceLocator2.get(4, 25218, this.scope)).recordRecord(key, new UploadRecord(fbid, ((MillisClock) ServiceLocator2.get(6, 26049, this.scope)).now(), Long.toString(fbid), false));
                        fbids.putLong(key, fbid);
                        ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "3d_upload_success");
                    }
                    ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "videos_upload_start");
                    UploadRecords records = operation.records;
                    // The record kept under the operation id holds the video path to waterfall id
                    // map from an earlier run. Copying it into map lets a resumed upload reuse the
                    // waterfall id it already gave each video.
                    UploadRecord videoUploadRecord = records != null ? (UploadRecord) records.recordMap.get(operation.operationId) : null;
                    AbstractMap map = LinkedMapFactory.create();
                    if (videoUploadRecord != null && videoUploadRecord.multimediaInfo != null) {
                        map.putAll(videoUploadRecord.multimediaInfo.videoPathToWaterfallId);
                    }
                    int mediaItemsSize = operation.mediaItems.size();
                    // Videos are handled one index at a time. The same index selects the matching
                    // entry in extras, so a non-empty extras list must line up with mediaItems.
                    for (int index = 0; index < mediaItemsSize; index++) {
                        if (((MediaItem) operation.mediaItems.get(index)).getMediaType() == Constants.TYPE_VIDEO) {
                            ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "upload_video_with_retry_start");
                            int length = UploadRetryPolicy.RETRY_DELAYS.length;
                            int attempt = 0;
                            // Each video retries in its own loop. The loop ends with break on
                            // success, or with a rethrow once attempt reaches RETRY_DELAYS.length.
                            // That means a video gets at most RETRY_DELAYS.length + 1 tries.
                            while (true) {
                                try {
                                    String indexValue = String.valueOf(index);
                                    ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).logWithValue(operation.operationId, "MultimediaUploader", "video_upload_start", indexValue);
                                    MediaItem mediaItem = (MediaItem) operation.mediaItems.get(index);
                                    Preconditions.checkArgument(mediaItem.getMediaType() == Constants.TYPE_VIDEO);
                                    UploadRecord existingVideoRecord = records != null ? (UploadRecord) records.recordMap.get(mediaItem.getKey()) : null;
                                    // A record marked as done for this media key means the video
                                    // finished in an earlier run. Its stored videoId is reused
                                    // without calling the uploader again.
                                    if (existingVideoRecord != null && existingVideoRecord.isVideoUploadDone) {
                                        fbids.putLong(mediaItem.getKey(), Long.parseLong(existingVideoRecord.videoId));
                                        ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "video_upload_success");
                                    } else {
                                        UploadOperationBuilder videoBuilder = new UploadOperationBuilder(operation);
                                        // A new waterfall id is made only for a key not yet in the
                                        // map. The whole map is saved to the crash monitor before
                                        // the upload starts, so a crash during the upload keeps
                                        // the same id for the next run.
                                        if (!map.containsKey(mediaItem.getKey())) {
                                            String id = UuidGenerator.generate().toString();
                                            map.put(mediaItem.getKey(), id);
                                            ((UploadCrashMonitor) ServiceLocator2.get(4, 25218, this.scope)).recordRecord(operation.operationId, new UploadRecord(new MultimediaInfo(ImmutableMap.copyOf(map))));
                                        }
                                        // The derived operation carries only this video but keeps
                                        // itemCount as the full media count. bundleCount is the
                                        // number of ids collected before this video.
                                        videoBuilder.mediaItems = ImmutableList.of(mediaItem);
                                        videoBuilder.operationId = operation.operationId;
                                        videoBuilder.sourceId = videoBuilder.operationId;
                                        videoBuilder.bundleCount = fbids.size();
                                        videoBuilder.itemCount = operation.mediaItems.size();
                                        ImmutableList extras = operation.extras;
                                        // When extras are present, the entry at this video's index
                                        // supplies the upload options and the single extra. A
                                        // shorter extras list throws IndexOutOfBoundsException,
                                        // which goes to the retry catch.
                                        if (extras != null && !extras.isEmpty()) {
                                            Bundle extra = (Bundle) extras.get(index);
                                            MediaItemBundleMapper mapper = (MediaItemBundleMapper) ServiceLocator2.get(7, 25282, this.scope);
                                            videoBuilder.uploadOptions = mapper.toOptions(mediaItem, extra);
                                            videoBuilder.extras = ImmutableList.of(extra);
                                        }
                                        videoBuilder.uploadType = UploadOperationType.VIDEO;
                                        ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "video_upload_op_created");
                                        ((VideoUploader) ServiceLocator2.get(2, 25133, this.scope)).prepare();
                                        ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "video_uploader_initialized");
                                        OperationResult videoUploadResult = ((VideoUploader) ServiceLocator2.get(2, 25133, this.scope)).upload(new UploadOperation(videoBuilder));
                                        // Unlike the file and photo failures, a failed video
                                        // upload is turned into an exception. That way the retry
                                        // catch below handles it instead of the method returning.
                                        if (!videoUploadResult.success) {
                                            ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).logWithValue(operation.operationId, "MultimediaUploader", "video_upload_failure", indexValue);
                                            throw new IllegalStateException("video upload failed with error code " + videoUploadResult.errorCode);
                                        }
                                        String videoPath = mediaItem.getKey();
                                        // The temp file is deleted only when the path is
                                        // non-empty, lacks the "_defer_delete" marker, contains
                                        // "fb_uri_resolve_temp_file", and the gatekeeper check
                                        // passes. The deletion is handed to a background executor,
                                        // so the event logged next only means it was scheduled.
                                        if (!StringUtil.isNullOrEmpty(videoPath) && !videoPath.contains("_defer_delete")) {
                                            // Temporary files made while resolving URIs are deleted after upload when enabled.
                                            boolean deleteTempFile = videoPath.contains("fb_uri_resolve_temp_file") && ((GatekeeperStore) ServiceLocator2.get(0, 41690, ((VideoUploadConfig) ServiceLocator2.get(11, 25197, this.scope)).scope)).isEnabled(289059889095171L);
                                            if (deleteTempFile) {
                                                ExecutorService executorService = (BackgroundExecutorService) ServiceLocator2.get(22, 8252, this.scope);
                                                FileDeleter fileDeleter = (FileDeleter) ServiceLocator2.get(12, 9055, this.scope);
                                                executorService.execute(new DeleteTempFileTask(videoPath, fileDeleter));
                                                ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "video_temp_file_deleted");
                                            }
                                        }
                                        // The video id is recorded with the done flag set to true,
                                        // so a rerun of this operation takes the shortcut above
                                        // for this media key.
                                        long videoId = Long.parseLong(videoUploadResult.resultDataString);
                                        ((UploadCrashMonitor) ServiceLocator2.get(4, 25218, this.scope)).recordRecord(mediaItem.getKey(), new UploadRecord(videoId, ((MillisClock) ServiceLocator2.get(6, 26049, this.scope)).now(), Long.toString(videoId), true));
                                        fbids.putLong(mediaItem.mediaKey, videoId);
                                        ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).logWithValue(operation.operationId, "MultimediaUploader", "video_upload_success", indexValue);
                                    }
                                    // Resetting the shared policy counter after each finished
                                    // video means failures of one video do not carry over to the
                                    // next video or to publishing.
                                    policy.attempt = 0;
                                    ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "upload_video_with_retry_success");
                                    break;
                                } catch (Throwable throwable) {
                                    // A failure is reported only while attempt is below
                                    // RETRY_DELAYS.length - 1. The gatekeeper only decides whether
                                    // the report comes before or after policy.recordFailure. With
                                    // a length of 3, failures at attempts 0 and 1 are reported,
                                    // the failure at 2 is not, and the failure at 3 is rethrown.
                                    boolean willRetry = attempt < length - 1;
                                    if (willRetry && ((GatekeeperStore) ServiceLocator2.get(21, 41690, this.scope)).isEnabled(285344742249012L)) {
                                        logUploadFailure(operation, throwable);
                                    }
                                    policy.recordFailure(throwable);
                                    ((UploadLogger) ServiceLocator2.get(5, 25328, this.scope)).logMessage("Video upload canceled at attempt #" + (attempt + 1));
                                    if (willRetry && !((GatekeeperStore) ServiceLocator2.get(21, 41690, this.scope)).isEnabled(285344742249012L)) {
                                        logUploadFailure(operation, throwable);
                                    }
                                    if (attempt >= length) {
                                        ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "upload_video_with_retry_fail");
                                        // Exceptions are rethrown as they are and Errors are
                                        // wrapped in RuntimeException. The generic handler of
                                        // upload then reports the failure once more.
                                        throw throwable instanceof Exception ? (Exception) throwable : new RuntimeException(throwable);
                                    }
                                    attempt++;
                                }
                            }
                        }
                    }
                    ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "videos_upload_success");
                    ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "media_upload_success");
                } else {
                    // In the optimistic branch, fbids is the cached draft bundle. The tracker
                    // event is keyed by story type, the operation's target id and the key of the
                    // operation's video item, and it is recorded as
                    // MEDIA_UPLOAD_DONE_OPTIMISTICALLY with the operation and the optimistic id
                    // attached.
                    OptimisticUploadTracker optimisticTracker = ((OptimisticUploadFactory) ServiceLocator2.get(18, 25294, this.scope)).create(operation, ((MillisClock) ServiceLocator2.get(6, 26049, this.scope)).now());
                    ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "media_upload_completed_optimistically");
                    HashMap hashMap = optimisticTracker.createBuilder(Constants.STORY_TYPE, operation.getTargetId(), VideoUploader.getVideoItemFor(operation).getKey()).build();
                    OptimisticUploadTracker.attachOperation(optimisticTracker, hashMap, operation);
                    OptimisticUploadTracker.attachMedia(optimisticTracker, hashMap, optimisticTracker.optimisticId);
                    OptimisticUploadTracker.recordEvent(optimisticTracker, OptimisticEventType.MEDIA_UPLOAD_DONE_OPTIMISTICALLY, hashMap);
                }
                ((UploadLogger) ServiceLocator2.get(5, 25328, this.scope)).recordStage("before multimedia publish");
                ((ConnectivityMonitor) ServiceLocator2.get(15, 25207, this.scope)).post(new FinishedUpdate(operation));
                ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "event_post");
                // Each long id becomes its decimal string under the same key; for example, 12345L
                // becomes "12345". The mutations and the returned "fbids" extra all use this
                // string bundle. Per Android's Bundle behaviour, a key that holds no long reads as
                // 0.
                Bundle postBundle = new Bundle();
                for (String key2 : fbids.keySet()) {
                    postBundle.putString(key2, String.valueOf(fbids.getLong(key2)));
                }
                ((PendingStoryStore) ServiceLocator2.get(19, 25213, this.scope)).markMutationStart(operation.operationId);
                // EDIT_MULTIMEDIA runs the edit mutation, FH_MULTIMEDIA returns the ids with no
                // mutation, and every other source type runs the publish path.
                if (operation.sourceType == UploadSourceType.EDIT_MULTIMEDIA) {
                    ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "call_post_edit_after_media_upload");
                    EditPostParams editPostParams = operation.editParams;
                    // An edit failure is retried while the UploadLogger is not cancelled and
                    // attemptCount stays at or below RETRY_DELAYS.length. With a length of 3, the
                    // fourth failure is rethrown. A cancelled logger makes the first failure
                    // rethrow at once.
                    int attemptCount = 0;
                    while (true) {
                        try {
                            // get() blocks until the mutation finishes. Any failure it throws
                            // lands in the catch below and counts as a failed attempt.
                            GraphQLResultHolder holder = (GraphQLResult) ((GraphQLService2) ServiceLocator2.getAny(8766, this.scope)).execute(((ComposerStoryMutationsHelper) ServiceLocator2.get(10, 25209, this.scope)).editStory(editPostParams, postBundle)).get();
                            Bundle storyBundle = new Bundle(1);
                            // The story extra is null when the result or its data is null.
                            IntentExtras.putExtra(storyBundle, "graphql_story", holder != null && holder.data != null ? ((GSTModelShape) holder.data).getStory(2) : null);
                            policy.attempt = 0;
                            // The result id is the edited story's id. The server request id from
                            // the summary goes only into the published story data, and only when
                            // data came back.
                            String requestId = editPostParams.storyId;
                            PublishedStoryData publishedStoryData = new PublishedStoryData();
                            publishedStoryData.storyId = editPostParams.storyId;
                            if (holder != null && holder.data != null) {
                                Summary summary = holder.summary;
                                publishedStoryData.requestId = summary != null ? summary.fbRequestId : null;
                                publishedStoryData.story = ((GSTModelShape) holder.data).getStory(2);
                            }
                            // The edit result carries the string ids, the story bundle and the
                            // published story data wrapped in a CreateMutationResult.
                            operationResult = OperationResult.forSuccess(requestId, new Pair[]{Pair.create("fbids", postBundle), Pair.create("graphql_story", storyBundle), Pair.create("published_story_data", new CreateMutationResult(publishedStoryData))});
                            break;
                        } catch (Throwable throwable) {
                            policy.recordFailure(throwable);
                            if (!((UploadLogger) ServiceLocator2.get(5, 25328, this.scope)).cancelled) {
                                attemptCount++;
                                if (attemptCount <= UploadRetryPolicy.RETRY_DELAYS.length) {
                                    continue;
                                }
                            }
                            ((UploadLogger) ServiceLocator2.get(5, 25328, this.scope)).logMessage("Publish cancelled at attempt #" + (attemptCount + 1));
                            throw throwable instanceof Exception ? (Exception) throwable : new RuntimeException(throwable);
                        }
                    }
                } else if (operation.sourceType != UploadSourceType.FH_MULTIMEDIA) {
                    ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "call_publish_after_media_upload");
                    // The publish retry keeps the same counting as the video loop: it breaks on
                    // success and rethrows once attempt2 reaches RETRY_DELAYS.length.
                    int length2 = UploadRetryPolicy.RETRY_DELAYS.length;
                    int attempt2 = 0;
                    while (true) {
                        try {
                            GraphQLService2 graphQLService = (GraphQLService2) ServiceLocator2.getAny(8766, this.scope);
                            PublishPostParams publishPostParams = operation.publishParams;
                            // Publish params are required on this path. The NullPointerException
                            // from checkNotNull is thrown inside the loop, so it is retried like
                            // any other failure.
                            Preconditions.checkNotNull(publishPostParams);
                            PublishPostParams pubParams = publishPostParams;
                            GraphQLResult feedResult = null;
                            String requestId = null;
                            GraphQLStory publishedStory = null;
                            // The feed mutation runs only when a feed destination is set. It uses
                            // the photo request type, the string ids and the file handle. Without
                            // a destination, requestId and publishedStory stay null and the result
                            // id is null.
                            if (pubParams.feedDestination != null) {
                                Integer requestType = Constants.TYPE_PHOTO;
                                FeedMutation feedMutation = ((ComposerStoryMutationsHelper) ServiceLocator2.get(10, 25209, this.scope)).publishStory(requestType, pubParams, postBundle, fileHandle);
                                ((ComposerAnalyticsLogger) ServiceLocator2.get(16, 25092, this.scope)).logPostMutationStart(pubParams.sessionId, RequestTypeNamer.nameFor(requestType).toLowerCase());
                                try {
                                    feedResult = (GraphQLResult) graphQLService.execute(feedMutation).get();
                                } catch (Throwable e) {
                                    ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "feed_mutation_fail");
                                    // A failed feed mutation is logged and wrapped in a
                                    // RuntimeException, so the whole attempt is retried. That
                                    // includes the shot tag and private gallery steps that follow.
                                    throw new RuntimeException(e);
                                }
                                if (feedResult != null && feedResult.data != null) {
                                    publishedStory = ((GSTModelShape) feedResult.data).getStory(2);
                                    // The story's own id is preferred. When the result has no
                                    // story, the id falls back to a string field read from the
                                    // result data.
                                    requestId = publishedStory != null ? publishedStory.getStoryId() : ((GSTModelShape) feedResult.data).getString(435);
                                }
                            }
                            Bundle storyBundle = new Bundle(1);
                            IntentExtras.putExtra(storyBundle, "graphql_story", publishedStory);
                            Bundle shotBundle = new Bundle();
                            GraphQLResult shotsTaggedResult = null;
                            // With shot tags present, the ids of the media whose keys appear in
                            // postBundle are stored with the params. A second publish mutation
                            // then runs with the video request type and no file handle.
                            if (pubParams.shotTags != null) {
                                ShotTagStore shotTagStore = (ShotTagStore) ServiceLocator2.get(8, 25326, this.scope);
                                ImmutableList.Builder tagIdsBuilder = ImmutableList.builder();
                                for (Object obj : operation.mediaItems) {
                                    String tagId = postBundle.getString(((MediaItem) obj).mediaKey);
                                    if (tagId != null) {
                                        tagIdsBuilder.add(tagId);
                                    }
                                }
                                shotTagStore.storeTags(pubParams, tagIdsBuilder.build());
                                Integer requestType = Constants.TYPE_VIDEO;
                                ((ComposerAnalyticsLogger) ServiceLocator2.get(16, 25092, this.scope)).logPostMutationStart(pubParams.sessionId, RequestTypeNamer.nameFor(requestType).toLowerCase());
                                ImmutableList.Builder shotsBuilder = ImmutableList.builder();
                                shotsTaggedResult = (GraphQLResult) graphQLService.execute(((ComposerStoryMutationsHelper) ServiceLocator2.get(10, 25209, this.scope)).publishStory(requestType, pubParams, postBundle, null)).get();
                                if (shotsTaggedResult != null && shotsTaggedResult.data != null) {
                                    // Attachments without the full nested media chain are skipped.
                                    // The strings collected keep the attachment order, and the
                                    // last one becomes the "shot_fbid" extra.
                                    Iterator iterator = ((GSTModelShape) shotsTaggedResult.data).getList(196).iterator();
                                    while (iterator.hasNext()) {
                                        GSTModelShape attachment = (GSTModelShape) iterator.next();
                                        if (attachment.getTree(141) != null && MediaItem3.getMediaNode((TreeModel) attachment.getTree(141)) != null && MediaItem3.getMediaNode((TreeModel) attachment.getTree(141)).getModel(900) != null && MediaItem3.getMediaNode((TreeModel) attachment.getTree(141)).getModel(900).getString(405) != null) {
                                            shotsBuilder.add(MediaItem3.getMediaNode((TreeModel) attachment.getTree(141)).getModel(900).getString(405));
                                        }
                                    }
                                }
                                ImmutableList shots = shotsBuilder.build();
                                // A shot is recorded only when at least one id was found.
                                // Otherwise shotBundle stays empty.
                                if (!shots.isEmpty()) {
                                    ((ShotTagStore) ServiceLocator2.get(8, 25326, this.scope)).recordShot(pubParams);
                                    shotBundle.putString("shot_fbid", (String) shots.get(shots.size() - 1));
                                }
                            }
                            // The private gallery publish uses only the first media item and the
                            // id postBundle holds for its key. A missing id makes Long.parseLong
                            // throw, which retries the attempt.
                            if (operation.uploadType == UploadOperationType.PRIVATE_GALLERY) {
                                MediaItem mediaItem2 = (MediaItem) operation.mediaItems.get(0);
                                String mediaId = mediaItem2.getKey();
                                String fbid = postBundle.getString(mediaId);
                                PrivateGalleryLoggerFactory galleryLogger = (DefaultPrivateGalleryLoggerFactory) ServiceLocator2.get(9, 24984, this.scope);
                                // The start event is logged before the mutation runs. The success
                                // event repeats the same fields and is logged only when the
                                // mutation returns data.
                                USLEBaseShape startEvent = galleryLogger.createEvent("publish_start");
                                startEvent.putStringByIndex(operation.operationId, 476);
                                startEvent.putStringByIndex(fbid, 232);
                                Integer mediaIdHash = mediaId.hashCode();
                                startEvent.putIntegerByIndex(mediaIdHash, 33);
                                startEvent.putStringByIndex(mediaId, 231);
                                startEvent.log();
                                long fbidLong = Long.parseLong(fbid);
                                MediaKind mediaKind = mediaItem2.getMediaData().mType;
                                long targetId = operation.objectId;
                                boolean hasUploads = operation.stats.uploadCount > 0;
                                PrivateGalleryPublishParams privateGalleryPublishParams = pubParams.privateGalleryParams;
                                GraphQLInputBuilder inputBuilder = new GraphQLInputBuilder();
                                GQLCallInputCInputShape privateGalleryInput = new GQLCallInputCInputShape(302);
                                privateGalleryInput.putStringByIndex(Long.toString(targetId), 3);
                                privateGalleryInput.putString("media_id", Long.toString(fbidLong));
                                // Only MediaKind.Video is sent as "VIDEO"; every other kind is
                                // sent as "PHOTO".
                                privateGalleryInput.putString("media_type", mediaKind == MediaKind.Video ? "VIDEO" : "PHOTO");
                                if (privateGalleryPublishParams != null) {
                                    GQLCallInputCInputNestedShape logData = new GQLCallInputCInputNestedShape(244);
                                    // The log data names "SAVED_PHOTOS" when the operation's stats
                                    // show at least one upload, and "CAMERA" otherwise. The media
                                    // content id is sent as the decimal string of its hashCode,
                                    // not as the raw value.
                                    logData.putStringByIndex(hasUploads ? "SAVED_PHOTOS" : "CAMERA", 132);
                                    logData.putString("editing_session_id", privateGalleryPublishParams.editingSessionId);
                                    logData.putString("inspiration_session_id", privateGalleryPublishParams.inspirationSessionId);
                                    String mediaContentId = privateGalleryPublishParams.mediaContentId;
                                    if (mediaContentId != null) {
                                        logData.putString("media_content_id", Integer.toString(mediaContentId.hashCode()));
                                    }
                                    privateGalleryInput.putInputObject("log_data", logData);
                                }
                                inputBuilder.put("input", privateGalleryInput);
                                GraphQLResultHolder addVideoResult = (GraphQLResult) graphQLService.execute(GraphQLRequest2.create(inputBuilder)).get();
                                if (addVideoResult != null && addVideoResult.data != null) {
                                    PrivateGalleryLoggerFactory successLogger = (DefaultPrivateGalleryLoggerFactory) ServiceLocator2.get(9, 24984, this.scope);
                                    USLEBaseShape successEvent = successLogger.createEvent("publish_success");
                                    successEvent.putStringByIndex(operation.operationId, 476);
                                    successEvent.putStringByIndex(fbid, 232);
                                    successEvent.putIntegerByIndex(mediaIdHash, 33);
                                    successEvent.putStringByIndex(mediaId, 231);
                                    successEvent.log();
                                }
                            }
                            ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "mutation_success");
                            // The published story data is built from both the feed and the shot
                            // tag results, and either of them may be null. The success report
                            // reads story, feedback and post ids from it, and passes null when it
                            // is absent.
                            operationResult = OperationResult.forSuccess(requestId, Pair.create("fbids", postBundle), Pair.create("shot_fbid", shotBundle), Pair.create("graphql_story", storyBundle), Pair.create("published_story_data", PublishResultFactory.create(feedResult, shotsTaggedResult)));
                            CreateMutationResult mutationResult = (CreateMutationResult) operationResult.getExtra("published_story_data");
                            PublishPostParams params5 = operation.publishParams;
                            if (isLoggableParams(params5)) {
                                ComposerAnalyticsLogger composerLogger = (ComposerAnalyticsLogger) ServiceLocator2.get(16, 25092, this.scope);
                                String str2 = params5.sessionId;
                                LogSession logSession = params5.getLogSession();
                                String sourceTypeName = operation.sourceType.toString();
                                UploadStats uploadStats = operation.stats;
                                // The attempt count here is attemptCount plus retryCount, the same
                                // as in logUploadFailure.
                                composerLogger.logPostSuccess(str2, logSession, "{}", sourceTypeName, uploadStats.attemptCount + uploadStats.retryCount, mutationResult != null ? mutationResult.storyId : null, mutationResult != null ? mutationResult.feedbackId : null, mutationResult != null ? mutationResult.postId : null);
                            }
                            policy.attempt = 0;
                            break;
                        } catch (Throwable throwable) {
                            // Publish failures are handled the same way as video failures. In
                            // addition, every failure is written to the runtime error log, whether
                            // or not it is retried.
                            boolean willRetry2 = attempt2 < length2 - 1;
                            if (willRetry2 && ((GatekeeperStore) ServiceLocator2.get(21, 41690, this.scope)).isEnabled(285344742249012L)) {
                                logUploadFailure(operation, throwable);
                            }
                            RuntimeLogger.error("MultimediaUploader", "publish error", throwable);
                            policy.recordFailure(throwable);
                            ((UploadLogger) ServiceLocator2.get(5, 25328, this.scope)).logMessage("Publish cancelled at attempt #" + (attempt2 + 1));
                            if (willRetry2 && !((GatekeeperStore) ServiceLocator2.get(21, 41690, this.scope)).isEnabled(285344742249012L)) {
                                logUploadFailure(operation, throwable);
                            }
                            // Once attempt2 reaches RETRY_DELAYS.length, the last failure goes to
                            // the generic handler of upload, which reports it once more.
                            if (attempt2 >= length2) {
                                throw throwable instanceof Exception ? (Exception) throwable : new RuntimeException(throwable);
                            }
                            attempt2++;
                        }
                    }
                } else {
                    // FH_MULTIMEDIA returns the fixed id "success" and only the string ids, with
                    // no story or published data extras.
                    operationResult = OperationResult.forSuccess("success", Pair.create("fbids", postBundle));
                }
                ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "perform_upload_operation_success");
                return operationResult;
            } catch (CancellationException e) {
                ((AnalyticsLogger) ServiceLocator2.get(17, 8790, this.scope)).log(operation.operationId, "MultimediaUploader", "perform_upload_cancelled");
                // Cancellation is logged and rethrown without reaching logUploadFailure, so a
                // cancelled upload is never reported as a post failure.
                throw e;
            } catch (Throwable e) {
                // This runs for every other throwable, including those rethrown by the retry
                // loops. So a failure a loop already reported is reported again here.
                logUploadFailure(operation, e);
                throw e;
            } finally {
                ((UploadCrashMonitor) ServiceLocator2.get(4, 25218, this.scope)).endOperation(operation);
                this.cancelSignal = null;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw keyword only satisfies the compiler, because
            // the call itself already throws the original throwable.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Prepares all three sub-uploaders, gives this run a fresh zero-permit semaphore, and resets
     * the UploadLogger, whose cancelled flag the edit retry loop reads.
     */
    @Override
    public final void prepare() {
        ((ThreeDUploader) ServiceLocator2.get(0, 25134, this.scope)).prepare();
        ((PhotoUploader) ServiceLocator2.get(1, 25135, this.scope)).prepare();
        ((VideoUploader) ServiceLocator2.get(2, 25133, this.scope)).prepare();
        this.cancelSignal = new Semaphore(0);
        ((UploadLogger) ServiceLocator2.get(5, 25328, this.scope)).reset();
    }

    /**
     * Releases the current run's semaphore if there is one. It returns the AND of the photo
     * cancel, the video cancel and the logger's cancelled state. The non-short-circuit & makes
     * sure both uploaders' cancel methods are always called, even when the first one returns
     * false.
     */
    @Override
    public final boolean cancel() {
        Semaphore semaphore = this.cancelSignal;
        if (semaphore != null) {
            semaphore.release();
        }
        return ((PhotoUploader) ServiceLocator2.get(1, 25135, this.scope)).cancel() & ((VideoUploader) ServiceLocator2.get(2, 25133, this.scope)).cancel() & ((UploadLogger) ServiceLocator2.get(5, 25328, this.scope)).isCancelled();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
