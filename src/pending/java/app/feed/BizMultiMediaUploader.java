/*
 * Uploads the photos and videos of a business composer post and then publishes the post, following
 * the handler contract of start, upload and cancel. upload first fills a Bundle that maps each
 * media key to a numeric id. When a draft bundle already exists, it reuses that bundle and only
 * records an optimistic-upload event. Otherwise it sends the whole operation to PhotoUploader once
 * when any photo is present, then uploads each video separately with retries, skipping videos
 * whose crash-monitor record is already done. The ids are converted to strings and handed to a
 * publish step that is also retried. start must run before upload so cancelSemaphore exists;
 * upload passes it to the session as its cancel signal, cancel releases it, and upload clears it
 * when it exits.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.publish.api.model.ComposerCtaPostParams;
import com.facebook.composer.publish.api.model.FeedDestinationParams;
import com.facebook.composer.publish.api.model.MediaPostParam;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.composer.publish.api.model.TagPublishData;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.ipc.composer.model.MinutiaeTag;
import com.facebook.ipc.media.MediaItem;
import com.facebook.pages.app.composer.activity.xytag.model.XYTagItem;
import com.facebook.pages.app.composer.common.BizComposerPublishingOptionsEnum;
import com.facebook.pages.app.composer.publish.model.BizCTAPostParams;
import com.facebook.pages.app.composer.publish.model.BizMediaPostParams;
import com.facebook.pages.app.composer.publish.model.BizMinutiaeParam;
import com.facebook.pages.app.composer.publish.model.BizPublishPostParams;
import com.facebook.photos.upload.manager.UploadCrashMonitor;
import com.facebook.photos.upload.operation.MultimediaInfo;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.photos.upload.operation.UploadRecord;
import com.facebook.photos.upload.operation.UploadRecords;
import com.facebook.user.model.User;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Semaphore;

/**
 * Between calls it keeps only cancelSemaphore; every collaborator is fetched from services at the
 * moment a step needs it, so no uploader or logger is held in a field.
 */
public final class BizMultiMediaUploader implements UploadOperationHandler, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.photos.upload.uploaders.BizMultiMediaUploader";
    /**
     * Zero-permit semaphore created by start, released by cancel and set to null in upload's
     * finally block; while it is null, cancel skips the release and only cancels the uploaders and
     * logger.
     */
    public Semaphore cancelSemaphore;
    /**
     * Source of the collaborators fetched with ServiceLocator2.get throughout the class, including
     * the uploaders, logger, clock, crash monitor and publish handlers.
     */
    public ScopedProvider2 services;
    /**
     * Supplies the UploadSession2 fetched at the start of each upload, which carries the cancel
     * signal and the retry count that both retry loops reset after a successful attempt.
     */
    public final LazyProvider2 uploadSession;

    /**
     * Only builds the two providers from the injector context; no uploader, logger or handler is
     * looked up here.
     */
    public BizMultiMediaUploader(InjectorContext injectorContext) {
        this.services = new ScopedProvider2(17, injectorContext);
        this.uploadSession = ProviderFactory.create(25253, injectorContext);
    }

    /** Returns the ids of {@code bundle2} whose keys are not present in {@code bundle}. */
    public static List getMissingFbIds(Bundle bundle, Bundle bundle2) {
        // Worked example: with bundle holding a->1 and bundle2 holding a->1 and b->2, only key b
        // is missing, so the result is ["2"]. An empty bundle as the first argument returns every
        // id of bundle2, which the photo phase relies on.
        List list = new ArrayList();
        // Values are read with getLong, so bundle2 must hold long values; the order of the result
        // follows bundle2's key set iteration.
        for (String str : bundle2.keySet()) {
            if (!bundle.containsKey(str)) {
                list.add(String.valueOf(bundle2.getLong(str)));
            }
        }
        return list;
    }

    /**
     * Logs the start of one media phase. z is true for the photo phase and false for the video
     * phase, and selects IMAGE or VIDEO as media_type. Nothing is built or sent unless the event
     * is sampled.
     */
    private void logUploadStart(BizPublishPostParams bizPublishPostParams, boolean z) {
        PublishLogHelper publishLogHelper = (PublishLogHelper) ServiceLocator2.get(13, 25154, this.services);
        String str = bizPublishPostParams.message;
        String str2 = bizPublishPostParams.pageId;
        String str3 = bizPublishPostParams.loggingId;
        PostSource postSource = bizPublishPostParams.getPostSource();
        ImmutableList list = bizPublishPostParams.mediaPostParams;
        BizComposerPublishingOptionsEnum bizComposerPublishingOptionsEnum = bizPublishPostParams.getPublishingOption();
        // All three log methods obtain their logger through the same PublishLogHelper, and they
        // differ only in the event name and the extra fields.
        AnalyticsEvent5 newEvent = ((AnalyticsLogger6) ServiceLocator2.get(0, 8610, publishLogHelper.provider)).newEvent("business_composer_composer_upload");
        USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(newEvent);
        if (uSLEBaseShape0S0000000.isSampled()) {
            uSLEBaseShape0S0000000.putEnum("event_location", EventLocation.BIZAPP_COMPOSER_TAB);
            BaseConfig mediaUploadEventData = new MediaUploadEventData();
            mediaUploadEventData.put("media_type", z ? MediaType3.IMAGE : MediaType3.VIDEO);
            // Photo and video counts come from the whole post's mediaPostParams, not from the
            // items of the current phase, so both phases report the same counts.
            mediaUploadEventData.putLong("photo_count", PublishLogHelper.countPhotos(list).longValue());
            mediaUploadEventData.putLong("video_count", PublishLogHelper.countVideos(list).longValue());
            mediaUploadEventData.put("post_action_type", PublishLogHelper.postActionType(bizComposerPublishingOptionsEnum));
            uSLEBaseShape0S0000000.putStruct("event_data", mediaUploadEventData);
            uSLEBaseShape0S0000000.withString((String) publishLogHelper.sessionIdProvider.get(), 223);
            uSLEBaseShape0S0000000.putEnum("logged_in_user_type", LoggedInUserType.FACEBOOK);
            // A null pageId is logged as 0. A non-numeric one makes Long.parseLong throw
            // NumberFormatException, which escapes to the caller; for the photo start log, that
            // caller is outside any retry.
            uSLEBaseShape0S0000000.withLong(str2 == null ? 0 : Long.parseLong(str2), 49);
            // A null loggingId is sent as the empty string rather than null.
            if (str3 == null) {
                str3 = "";
            }
            uSLEBaseShape0S0000000.withString(str3, 192);
            uSLEBaseShape0S0000000.putEnum("flow", PostAction.CREATE);
            uSLEBaseShape0S0000000.putEnum("entry_point", PublishLogHelper.entryPoint(postSource));
            uSLEBaseShape0S0000000.withDouble(PublishLogHelper.getSessionDuration(publishLogHelper), 1);
            uSLEBaseShape0S0000000.withString("", 354);
            uSLEBaseShape0S0000000.withString(str, 477);
            uSLEBaseShape0S0000000.log();
        }
    }

    /**
     * Same fields as logUploadStart, plus d as elapsed milliseconds since the phase began and str
     * as the exception message; upload passes an empty string when the exception has no message.
     */
    private void logUploadFailure(BizPublishPostParams bizPublishPostParams, boolean z, String str, double d) {
        PublishLogHelper publishLogHelper = (PublishLogHelper) ServiceLocator2.get(13, 25154, this.services);
        String str2 = bizPublishPostParams.message;
        String str3 = bizPublishPostParams.pageId;
        String str4 = bizPublishPostParams.loggingId;
        PostSource postSource = bizPublishPostParams.getPostSource();
        ImmutableList list = bizPublishPostParams.mediaPostParams;
        BizComposerPublishingOptionsEnum bizComposerPublishingOptionsEnum = bizPublishPostParams.getPublishingOption();
        AnalyticsEvent5 newEvent = ((AnalyticsLogger6) ServiceLocator2.get(0, 8610, publishLogHelper.provider)).newEvent("business_composer_composer_upload_failure");
        USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(newEvent);
        // Sampling gates the whole event, so an unsampled failure leaves no trace here even though
        // upload still rethrows the exception.
        if (uSLEBaseShape0S0000000.isSampled()) {
            uSLEBaseShape0S0000000.putEnum("event_location", EventLocation.BIZAPP_COMPOSER_TAB);
            BaseConfig mediaUploadFailureData = new MediaUploadFailureData();
            mediaUploadFailureData.put("media_type", z ? MediaType3.IMAGE : MediaType3.VIDEO);
            mediaUploadFailureData.putDouble("time_elapsed_ms", Double.valueOf(d).doubleValue());
            mediaUploadFailureData.putString("upload_exception_message", str);
            mediaUploadFailureData.putLong("photo_count", PublishLogHelper.countPhotos(list).longValue());
            mediaUploadFailureData.putLong("video_count", PublishLogHelper.countVideos(list).longValue());
            mediaUploadFailureData.put("post_action_type", PublishLogHelper.postActionType(bizComposerPublishingOptionsEnum));
            uSLEBaseShape0S0000000.putStruct("event_data", mediaUploadFailureData);
            uSLEBaseShape0S0000000.withString((String) publishLogHelper.sessionIdProvider.get(), 223);
            uSLEBaseShape0S0000000.putEnum("logged_in_user_type", LoggedInUserType.FACEBOOK);
            // Same pageId rule as the start event: null becomes 0 and a non-numeric value throws.
            uSLEBaseShape0S0000000.withLong(str3 == null ? 0 : Long.parseLong(str3), 49);
            if (str4 == null) {
                str4 = "";
            }
            uSLEBaseShape0S0000000.withString(str4, 192);
            uSLEBaseShape0S0000000.putEnum("flow", PostAction.CREATE);
            uSLEBaseShape0S0000000.putEnum("entry_point", PublishLogHelper.entryPoint(postSource));
            uSLEBaseShape0S0000000.withDouble(PublishLogHelper.getSessionDuration(publishLogHelper), 1);
            uSLEBaseShape0S0000000.withString("", 354);
            uSLEBaseShape0S0000000.withString(str2, 477);
            uSLEBaseShape0S0000000.log();
        }
    }

    /**
     * list holds the ids produced by the phase, as strings from getMissingFbIds. list2 is the
     * post's media params and is used only for the photo and video counts.
     */
    private void logUploadSuccess(BizPublishPostParams bizPublishPostParams, boolean z, List list, double d) {
        PublishLogHelper publishLogHelper = (PublishLogHelper) ServiceLocator2.get(13, 25154, this.services);
        String str = bizPublishPostParams.message;
        String str2 = bizPublishPostParams.pageId;
        String str3 = bizPublishPostParams.loggingId;
        PostSource postSource = bizPublishPostParams.getPostSource();
        ImmutableList list2 = bizPublishPostParams.mediaPostParams;
        BizComposerPublishingOptionsEnum bizComposerPublishingOptionsEnum = bizPublishPostParams.getPublishingOption();
        AnalyticsEvent5 newEvent = ((AnalyticsLogger6) ServiceLocator2.get(0, 8610, publishLogHelper.provider)).newEvent("business_composer_composer_upload_success");
        USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(newEvent);
        if (uSLEBaseShape0S0000000.isSampled()) {
            uSLEBaseShape0S0000000.putEnum("event_location", EventLocation.BIZAPP_COMPOSER_TAB);
            BaseConfig mediaUploadSuccessData = new MediaUploadSuccessData();
            mediaUploadSuccessData.put("media_type", z ? MediaType3.IMAGE : MediaType3.VIDEO);
            mediaUploadSuccessData.putDouble("time_elapsed_ms", Double.valueOf(d).doubleValue());
            // For the photo phase this is every photo id; for the video phase it is only the ids
            // added after the snapshot taken before the videos.
            mediaUploadSuccessData.putList("media_ids", list);
            mediaUploadSuccessData.putLong("photo_count", PublishLogHelper.countPhotos(list2).longValue());
            mediaUploadSuccessData.putLong("video_count", PublishLogHelper.countVideos(list2).longValue());
            mediaUploadSuccessData.put("post_action_type", PublishLogHelper.postActionType(bizComposerPublishingOptionsEnum));
            uSLEBaseShape0S0000000.putStruct("event_data", mediaUploadSuccessData);
            uSLEBaseShape0S0000000.withString((String) publishLogHelper.sessionIdProvider.get(), 223);
            uSLEBaseShape0S0000000.putEnum("logged_in_user_type", LoggedInUserType.FACEBOOK);
            uSLEBaseShape0S0000000.withLong(str2 == null ? 0 : Long.parseLong(str2), 49);
            if (str3 == null) {
                str3 = "";
            }
            uSLEBaseShape0S0000000.withString(str3, 192);
            uSLEBaseShape0S0000000.putEnum("flow", PostAction.CREATE);
            uSLEBaseShape0S0000000.putEnum("entry_point", PublishLogHelper.entryPoint(postSource));
            uSLEBaseShape0S0000000.withDouble(PublishLogHelper.getSessionDuration(publishLogHelper), 1);
            uSLEBaseShape0S0000000.withString("", 354);
            uSLEBaseShape0S0000000.withString(str, 477);
            uSLEBaseShape0S0000000.log();
        }
    }

    /**
     * Runs the media phases and then the publish for one operation, and returns
     * OperationResult.SUCCESS only after a publish attempt completes. Every failure leaves through
     * sneakyThrow, after crash monitoring has ended and cancelSemaphore has been cleared.
     */
    @Override
    public final OperationResult upload(UploadOperation uploadOperation) {
        try {
            try {
                ((UploadCrashMonitor) ServiceLocator2.get(3, 25218, this.services)).beginOperation(uploadOperation);
                // The session is fetched on each upload. Assigning cancelSignal links it to the
                // semaphore that cancel releases; its retryCount is reset after each successful
                // video or publish attempt.
                UploadSession2 retryPolicy = (UploadSession2) this.uploadSession.get();
                retryPolicy.cancelSignal = this.cancelSemaphore;
                // A non-null draft bundle means ids already exist for this operation, so both
                // media phases are skipped and the optimistic branch further down runs instead.
                Bundle buildDraftBundle = ((BundleCache) ServiceLocator2.get(9, 25215, this.services)).buildDraftBundle(uploadOperation);
                if (buildDraftBundle == null) {
                    boolean z = false;
                    // Stops at the first PHOTO_TYPE item. One photo is enough to run the photo
                    // phase, which hands the whole operation to PhotoUploader in a single call.
                    Iterator it2 = uploadOperation.mediaItems.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        } else if (((MediaItem) it2.next()).getType().equals(Constants.PHOTO_TYPE)) {
                            z = true;
                            break;
                        }
                    }
                    if (z) {
                        // Start time for the elapsed value logged when the photo phase succeeds or
                        // fails.
                        double now2 = ((MillisClock) ServiceLocator2.get(5, 26049, this.services)).now();
                        BizPublishPostParams bizPublishPostParams = uploadOperation.bizPublishPostParams;
                        Preconditions.checkNotNull(bizPublishPostParams);
                        logUploadStart(bizPublishPostParams, true);
                        try {
                            // The photo uploader returns its ids as a Bundle under the fbids key.
                            // A missing entry becomes MissingFbidsException, so the catch below
                            // logs it as a failure.
                            Object fbids = ((PhotoUploader) ServiceLocator2.get(0, 25135, this.services)).upload(uploadOperation).getResultData("fbids");
                            if (fbids == null) {
                                throw new MissingFbidsException();
                            }
                            // From here on, the photo ids form the base bundle to which the video
                            // ids are added.
                            buildDraftBundle = (Bundle) fbids;
                            BizPublishPostParams bizPublishPostParams2 = uploadOperation.bizPublishPostParams;
                            Preconditions.checkNotNull(bizPublishPostParams2);
                            // Passing an empty Bundle as the first argument makes getMissingFbIds
                            // return every photo id for the success log.
                            logUploadSuccess(bizPublishPostParams2, true, getMissingFbIds(new Bundle(), buildDraftBundle), ((MillisClock) ServiceLocator2.get(5, 26049, this.services)).now() - now2);
                        } catch (Exception e2) {
                            BizPublishPostParams bizPublishPostParams3 = uploadOperation.bizPublishPostParams;
                            Preconditions.checkNotNull(bizPublishPostParams3);
                            String str = "";
                            if (e2.getMessage() != null) {
                                str = e2.getMessage();
                            }
                            logUploadFailure(bizPublishPostParams3, true, str, ((MillisClock) ServiceLocator2.get(5, 26049, this.services)).now() - now2);
                            // Rethrown after logging, so no video or publish step runs and the
                            // outer finally still ends crash monitoring.
                            throw e2;
                        }
                    } else {
                        // With no photo present, the videos start from an empty bundle.
                        buildDraftBundle = new Bundle();
                    }
                    // Stops at the first VIDEO_TYPE item; without one, the video phase and its
                    // logging are skipped entirely.
                    Iterator it3 = uploadOperation.mediaItems.iterator();
                    boolean z2 = false;
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        } else if (((MediaItem) it3.next()).getType().equals(Constants.VIDEO_TYPE)) {
                            z2 = true;
                            break;
                        }
                    }
                    if (z2) {
                        UploadRecords uploadRecords = uploadOperation.uploadRecords;
                        UploadRecord uploadRecord;
                        // The operation-level record, keyed by operationId, holds the waterfall
                        // ids saved by an earlier run of the same operation; when uploadRecords is
                        // null, every video starts fresh.
                        if (uploadRecords != null) {
                            String str2 = uploadOperation.operationId;
                            uploadRecord = (UploadRecord) uploadRecords.records.get(str2);
                        } else {
                            uploadRecord = null;
                        }
                        // Copying the saved path-to-id map lets a resumed operation reuse the same
                        // waterfall id for each video path instead of creating a new one.
                        AbstractMap waterfallIds = LinkedMapFactory.create();
                        if (uploadRecord != null) {
                            MultimediaInfo multimediaInfo = uploadRecord.multimediaInfo;
                            if (multimediaInfo != null) {
                                waterfallIds.putAll(multimediaInfo.videoPathToWaterfallId);
                            }
                        }
                        int size = uploadOperation.mediaItems.size();
                        BizPublishPostParams bizPublishPostParams4 = uploadOperation.bizPublishPostParams;
                        Preconditions.checkNotNull(bizPublishPostParams4);
                        logUploadStart(bizPublishPostParams4, false);
                        long now3 = ((MillisClock) ServiceLocator2.get(5, 26049, this.services)).now();
                        // Snapshot of the ids present before any video upload, so the success log
                        // reports only video ids. For example, photos p->11 give the snapshot {p};
                        // a video v->22 added later makes getMissingFbIds return ["22"].
                        Bundle bundle3 = new Bundle(buildDraftBundle);
                        try {
                            int i3 = 0;
                            while (i3 < size) {
                                MediaItem mediaItem = (MediaItem) uploadOperation.mediaItems.get(i3);
                                // Photos are passed over here because the photo phase already gave
                                // them ids.
                                if (mediaItem.getMediaData().mType == MediaKind.Video) {
                                    // The loop gives up only when i4 reaches length, so each video
                                    // gets length + 1 attempts. With three retry delays, for
                                    // example, the fourth failure is rethrown.
                                    int length = UploadSession2.retryDelays.length;
                                    int i4 = 0;
                                    // Retries the upload of this video until it succeeds or the attempts run out.
                                    while (true) {
                                        try {
                                            MediaItem mediaItem2 = (MediaItem) uploadOperation.mediaItems.get(i3);
                                            Preconditions.checkArgument(mediaItem2.getType() == Constants.VIDEO_TYPE);
                                            UploadRecord videoRecord;
                                            // Per-video records are keyed by path. A record with
                                            // isVideoUploadDone reuses its stored videoId and
                                            // skips the upload, which lets a rerun resume after
                                            // the videos that already finished.
                                            if (uploadRecords != null) {
                                                String path = mediaItem2.getPath();
                                                videoRecord = (UploadRecord) uploadRecords.records.get(path);
                                            } else {
                                                videoRecord = null;
                                            }
                                            if (videoRecord == null || !videoRecord.isVideoUploadDone) {
                                                UploadOperationBuilder uploadOperationBuilder = new UploadOperationBuilder(uploadOperation);
                                                // A new waterfall id is created only for a path that
                                                // has none, and it is written immediately under
                                                // operationId. A rerun then reads the same id back
                                                // from the operation record.
                                                if (!waterfallIds.containsKey(mediaItem2.getPath())) {
                                                    String uuid = UuidGenerator.generate().toString();
                                                    waterfallIds.put(mediaItem2.getPath(), uuid);
                                                    ((UploadCrashMonitor) ServiceLocator2.get(3, 25218, this.services)).updateRecord(uploadOperation.operationId, new UploadRecord(new MultimediaInfo(ImmutableMap.copyOf(waterfallIds))));
                                                }
                                                // The child operation carries just this video, but
                                                // it keeps the parent's operationId as both its own
                                                // id and its upload session id.
                                                uploadOperationBuilder.mediaItems = ImmutableList.of(mediaItem2);
                                                uploadOperationBuilder.operationId = uploadOperationBuilder.uploadSessionId = uploadOperation.operationId;
                                                // fbidCount is the number of ids collected so far,
                                                // photos plus earlier videos; mediaCount is the
                                                // parent's total item count.
                                                uploadOperationBuilder.fbidCount = buildDraftBundle.size();
                                                uploadOperationBuilder.mediaCount = uploadOperation.mediaItems.size();
                                                // When extraBundles is non-empty it is indexed by
                                                // the video's position in mediaItems, so it needs an
                                                // entry at that index. That bundle becomes the
                                                // child's item params and its single media bundle.
                                                ImmutableList<Bundle> immutableList = uploadOperation.extraBundles;
                                                if (immutableList != null && !immutableList.isEmpty()) {
                                                    Bundle bundle4 = immutableList.get(i3);
                                                    uploadOperationBuilder.itemParams = ((MediaItemBundleMapper) ServiceLocator2.get(6, 25282, this.services)).map(mediaItem2, bundle4);
                                                    uploadOperationBuilder.mediaBundles = ImmutableList.of(bundle4);
                                                }
                                                uploadOperationBuilder.type = UploadOperationType.VIDEO;
                                                ((VideoUploader) ServiceLocator2.get(1, 25133, this.services)).prepare();
                                                OperationResult upload = ((VideoUploader) ServiceLocator2.get(1, 25133, this.services)).upload(new UploadOperation(uploadOperationBuilder));
                                                // After a successful upload, an item whose path
                                                // contains fb_uri_resolve_temp_file is handed to
                                                // ContentResolveCallback on the executor. This
                                                // happens only when the gate read through
                                                // TempFileConfig is enabled; empty paths skip the
                                                // check.
                                                if (!StringUtil.isEmpty(mediaItem2.getPath())) {
                                                    boolean resolveTempFile = false;
                                                    if (mediaItem2.getPath().contains("fb_uri_resolve_temp_file")) {
                                                        resolveTempFile = ((GatekeeperStore) ServiceLocator2.get(0, 41690, ((TempFileConfig) ServiceLocator2.get(8, 25197, this.services)).serviceHolder)).isEnabled(289059889095171L);
                                                    }
                                                    mediaItem2.getPath().contains("fb_uri_resolve_temp_file");
                                                    if (resolveTempFile) {
                                                        ((ListeningExecutorService) ServiceLocator2.get(16, 8252, this.services)).addCallback(new ContentResolveCallback(this, mediaItem2));
                                                    }
                                                }
                                                // The child's result string is parsed as the video
                                                // id; a non-numeric value throws and counts as a
                                                // failed attempt. The id is then saved with the
                                                // current time and a done flag, so a rerun takes the
                                                // reuse branch for this path.
                                                long parseLong = Long.parseLong(upload.resultDataString);
                                                ((UploadCrashMonitor) ServiceLocator2.get(3, 25218, this.services)).updateRecord(mediaItem2.getPath(), new UploadRecord(parseLong, ((MillisClock) ServiceLocator2.get(5, 26049, this.services)).now(), Long.toString(parseLong), true));
                                                // Video ids are keyed by media path in the bundle
                                                // that the publish step reads later.
                                                buildDraftBundle.putLong(mediaItem2.getPath(), parseLong);
                                            } else {
                                                buildDraftBundle.putLong(mediaItem2.getPath(), Long.parseLong(videoRecord.videoId));
                                            }
                                            // Resetting the count before leaving the retry loop
                                            // gives the next video and the publish step a fresh
                                            // retry count.
                                            retryPolicy.retryCount = 0;
                                            break;
                                        } catch (Exception e4) {
                                            // Each failure is reported to the session before the
                                            // attempt limit is checked; the logged attempt number
                                            // counts from 1.
                                            retryPolicy.recordError(e4);
                                            UploadLogger uploadLogger = (UploadLogger) ServiceLocator2.get(4, 25328, this.services);
                                            uploadLogger.logRetry("Video upload canceled at attempt #" + (i4 + 1));
                                            // Once attempts are exhausted, the exception leaves
                                            // the retry loop and reaches the video-phase catch,
                                            // which logs the failure.
                                            if (i4 >= length) {
                                                throw e4;
                                            }
                                            i4++;
                                        }
                                    }
                                }
                                i3++;
                            }
                            BizPublishPostParams bizPublishPostParams5 = uploadOperation.bizPublishPostParams;
                            Preconditions.checkNotNull(bizPublishPostParams5);
                            // Logged only after every item has been processed, with the time
                            // elapsed since now3.
                            logUploadSuccess(bizPublishPostParams5, false, getMissingFbIds(bundle3, buildDraftBundle), ((MillisClock) ServiceLocator2.get(5, 26049, this.services)).now() - now3);
                        } catch (Exception e5) {
                            // A video that fails all its attempts is logged once for the whole
                            // video phase and then rethrown, so publish never runs.
                            BizPublishPostParams bizPublishPostParams6 = uploadOperation.bizPublishPostParams;
                            Preconditions.checkNotNull(bizPublishPostParams6);
                            String str3 = "";
                            if (e5.getMessage() != null) {
                                str3 = e5.getMessage();
                            }
                            logUploadFailure(bizPublishPostParams6, false, str3, ((MillisClock) ServiceLocator2.get(5, 26049, this.services)).now() - now3);
                            throw e5;
                        }
                    }
                } else {
                    // Optimistic branch: nothing is uploaded. A tracker created with the current
                    // time gets a STORY_TYPE entry tied to the operation's video upload item id,
                    // is attached to the operation, applied with its media count and marked
                    // MEDIA_UPLOAD_DONE_OPTIMISTICALLY.
                    OptimisticUploadFactory optimisticUploadFactory = (OptimisticUploadFactory) ServiceLocator2.get(11, 25294, this.services);
                    OptimisticUploadTracker create = optimisticUploadFactory.create(uploadOperation, ((MillisClock) ServiceLocator2.get(5, 26049, this.services)).now());
                    HashMap build = create.addEntry(Constants.STORY_TYPE, uploadOperation.getLoggingInfo(), VideoUploader.getUploadItem(uploadOperation).getOperationId()).build();
                    OptimisticUploadTracker.attachMap(create, build, uploadOperation);
                    OptimisticUploadTracker.apply(create, build, create.mediaCount);
                    OptimisticUploadTracker.markEvent(create, OptimisticEventType.MEDIA_UPLOAD_DONE_OPTIMISTICALLY, build);
                }
                ((UploadLogger) ServiceLocator2.get(4, 25328, this.services)).logStage("before multimedia publish");
                ((ConnectivityMonitor) ServiceLocator2.get(10, 25207, this.services)).notifyUpdate(new FinishedUpdate(uploadOperation));
                // The publish paths take ids as strings, so a key mapped to 1234L becomes "1234";
                // keys are copied unchanged.
                Bundle bundle5 = new Bundle();
                for (String next : buildDraftBundle.keySet()) {
                    bundle5.putString(next, String.valueOf(buildDraftBundle.getLong(next)));
                }
                // The publish uses the same limit as the videos, so it gets retryDelays.length + 1
                // attempts.
                int i5 = UploadSession2.retryDelays.length;
                int i6 = 0;
                // Retries the publish until it succeeds or the attempts run out.
                while (true) {
                    try {
                        BizPublishPostParams bizPublishPostParams7 = uploadOperation.bizPublishPostParams;
                        Preconditions.checkNotNull(bizPublishPostParams7);
                        // When the gate read through ComposerConfig is enabled, the post is
                        // published channel by channel; otherwise the whole params go to
                        // BizPublishPostHandler in one intent. With the gate on and neither
                        // FACEBOOK_NEWS_FEED nor INSTAGRAM_POST in channels, no publish call is
                        // made and SUCCESS is still returned.
                        if (((GatekeeperStore) ServiceLocator2.get(0, 41690, ((ComposerConfig) ServiceLocator2.get(15, 25153, this.services)).provider)).isEnabled(287157220022678L)) {
                            if (bizPublishPostParams7.channels.contains("FACEBOOK_NEWS_FEED")) {
                                FeedPublisherFactory feedPublisherFactory = (FeedPublisherFactory) ServiceLocator2.getNullable(25156, this.services);
                                ComposerParamsBuilder composerParamsBuilder = new ComposerParamsBuilder();
                                // The post's user id is taken from the current User supplied
                                // through the factory's user provider.
                                composerParamsBuilder.userId = ((User) ServiceLocator2.get(0, 8856, feedPublisherFactory.userProvider)).id;
                                composerParamsBuilder.pageId = bizPublishPostParams7.pageId;
                                composerParamsBuilder.setMessage(bizPublishPostParams7.message);
                                composerParamsBuilder.location = bizPublishPostParams7.location;
                                composerParamsBuilder.scheduleTime = bizPublishPostParams7.scheduleTime;
                                composerParamsBuilder.composerSessionId = bizPublishPostParams7.composerSessionId;
                                composerParamsBuilder.templateId = bizPublishPostParams7.templateId;
                                // hasSessionId is true exactly when composerSessionId is non-null.
                                String str4 = composerParamsBuilder.composerSessionId;
                                boolean z3 = false;
                                if (str4 != null) {
                                    z3 = true;
                                }
                                composerParamsBuilder.hasSessionId = z3;
                                BizComposerPublishingOptionsEnum publishingOption = bizPublishPostParams7.getPublishingOption();
                                // The mapping uses ordinal, so reordering the enum's constants
                                // changes the publish mode: 0 gives normal, 1 scheduled and 2
                                // draft. Any other option throws IllegalArgumentException, which
                                // the retry loop treats like any other failed attempt.
                                switch (publishingOption.ordinal()) {
                                    case 0:
                                        composerParamsBuilder.setPublishMode(PublishMode.NORMAL);
                                        break;
                                    case 1:
                                        composerParamsBuilder.setPublishMode(PublishMode.SCHEDULE_POST);
                                        break;
                                    case 2:
                                        composerParamsBuilder.setPublishMode(PublishMode.SAVE_DRAFT);
                                        break;
                                    default:
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("Unsupported publishing option: ");
                                        sb.append(publishingOption.name());
                                        throw new IllegalArgumentException(sb.toString());
                                }
                                composerParamsBuilder.privacy = bizPublishPostParams7.privacy;
                                ImmutableList immutableList2 = bizPublishPostParams7.mediaPostParams;
                                ImmutableList.Builder builder = new ImmutableList.Builder();
                                // Params that are null or lack a mediaFbid are dropped, so media
                                // without an id never reach the feed request; an empty or null
                                // list gives an empty mediaPostParams.
                                if (!(immutableList2 == null || immutableList2.isEmpty())) {
                                    Iterator it5 = immutableList2.iterator();
                                    while (it5.hasNext()) {
                                        BizMediaPostParams bizMediaPostParams2 = (BizMediaPostParams) it5.next();
                                        if (!(bizMediaPostParams2 == null || bizMediaPostParams2.mediaFbid == null)) {
                                            ImmutableList.Builder builder2 = new ImmutableList.Builder();
                                            Iterator it6 = bizMediaPostParams2.xyTags.iterator();
                                            while (it6.hasNext()) {
                                                XYTagItem xyTagItem = (XYTagItem) it6.next();
                                                TagPublishDataBuilder tagPublishDataBuilder = new TagPublishDataBuilder();
                                                PointF pointF = xyTagItem.position;
                                                // Tag positions are scaled by 100, so x = 0.25
                                                // becomes 25.0. taggedId must be numeric or
                                                // Long.parseLong throws.
                                                tagPublishDataBuilder.x = pointF.x * 100.0f;
                                                tagPublishDataBuilder.y = pointF.y * 100.0f;
                                                tagPublishDataBuilder.taggedId = Long.parseLong(xyTagItem.taggedId);
                                                builder2.add((Object) new TagPublishData(tagPublishDataBuilder));
                                            }
                                            MediaPostParamsBuilder mediaPostParamsBuilder = new MediaPostParamsBuilder();
                                            mediaPostParamsBuilder.mediaFbid = bizMediaPostParams2.mediaFbid;
                                            mediaPostParamsBuilder.setMediaKind(bizMediaPostParams2.getMediaKind());
                                            ImmutableList build2 = builder2.build();
                                            Preconditions6.checkNotNullNamed(build2, "xyTags");
                                            mediaPostParamsBuilder.xyTags = build2;
                                            builder.add((Object) new MediaPostParam(mediaPostParamsBuilder));
                                        }
                                    }
                                }
                                ImmutableList build3 = builder.build();
                                composerParamsBuilder.mediaPostParams = build3;
                                Preconditions6.checkNotNullNamed(build3, "mediaPostParams");
                                composerParamsBuilder.shareConfig = bizPublishPostParams7.shareConfig;
                                BizMinutiaeParam bizMinutiaeParam = bizPublishPostParams7.minutiaeParam;
                                // A null minutiae param gives a null tag, while a param whose
                                // object is null gives MinutiaeTag.EMPTY.
                                if (bizMinutiaeParam == null) {
                                    composerParamsBuilder.minutiaeTag = null;
                                } else {
                                    MinutiaeObject minutiaeObject = bizMinutiaeParam.minutiaeObject;
                                    composerParamsBuilder.minutiaeTag = minutiaeObject == null ? MinutiaeTag.EMPTY : MinutiaeTagFactory.create(minutiaeObject);
                                }
                                FeedDestinationBuilder feedDestinationBuilder = new FeedDestinationBuilder();
                                // The destination privacy is always the fixed EVERYONE value.
                                // pageId must parse as a long here, whereas the log methods turn a
                                // null pageId into 0.
                                feedDestinationBuilder.privacyValue = "{\"value\":\"EVERYONE\"}";
                                feedDestinationBuilder.pageId = Long.parseLong(bizPublishPostParams7.pageId);
                                BizCTAPostParams bizCTAPostParams = bizPublishPostParams7.ctaParams;
                                // CTA fields are set only when ctaParams is present, and the CTA
                                // origin is always COMPOSER.
                                if (bizCTAPostParams != null) {
                                    composerParamsBuilder.ctaTitle = bizCTAPostParams.title;
                                    composerParamsBuilder.ctaUrl = bizCTAPostParams.url;
                                    CtaPostParamsBuilder ctaPostParamsBuilder = new CtaPostParamsBuilder();
                                    ctaPostParamsBuilder.ctaType = bizCTAPostParams.ctaType;
                                    ctaPostParamsBuilder.ctaId = bizCTAPostParams.ctaId;
                                    ctaPostParamsBuilder.origin = "COMPOSER";
                                    Preconditions6.checkNotNullNamed("COMPOSER", "ctaOrigin");
                                    composerParamsBuilder.ctaParams = new ComposerCtaPostParams(ctaPostParamsBuilder);
                                }
                                composerParamsBuilder.destination = new FeedDestinationParams(feedDestinationBuilder);
                                PublishPostParams publishPostParams = new PublishPostParams(composerParamsBuilder);
                                Integer num = Constants.PHOTO_TYPE;
                                // The story mutation is built with PHOTO_TYPE and the string id
                                // bundle, then executed. get() is called on the result, so an
                                // exception from that call fails this attempt and leads to a
                                // retry.
                                GraphQLRequest2 publishStory = ((MutationParamsFactory) ServiceLocator2.get(14, 25209, this.services)).publishStory(num, publishPostParams, bundle5, null);
                                ((AnalyticsHelper) ServiceLocator2.get(2, 8766, this.services)).execute(publishStory).get();
                            }
                            // Instagram goes through the handler as a copy of the params whose
                            // channels list holds only INSTAGRAM_POST, with the string id bundle
                            // under extra_fb_ids_bundle.
                            if (bizPublishPostParams7.channels.contains("INSTAGRAM_POST")) {
                                BizPublishPostParamsBuilder bizPublishPostParamsBuilder = new BizPublishPostParamsBuilder(bizPublishPostParams7);
                                ImmutableList channels = ImmutableList.of("INSTAGRAM_POST");
                                bizPublishPostParamsBuilder.channels = channels;
                                Preconditions6.checkNotNullNamed(channels, "channels");
                                BizPublishPostParams bizPublishPostParams8 = new BizPublishPostParams(bizPublishPostParamsBuilder);
                                Intent intent = new Intent();
                                intent.putExtra("extra_publish_post_param", bizPublishPostParams8);
                                intent.putExtra("extra_fb_ids_bundle", bundle5);
                                ((BizPublishPostHandler) ServiceLocator2.get(12, 25159, this.services)).publish(intent);
                            }
                        } else {
                            // With the gate off, the unchanged params, including all channels, go
                            // to the handler together with the id bundle.
                            Intent intent2 = new Intent();
                            intent2.putExtra("extra_publish_post_param", bizPublishPostParams7);
                            intent2.putExtra("extra_fb_ids_bundle", bundle5);
                            ((BizPublishPostHandler) ServiceLocator2.get(12, 25159, this.services)).publish(intent2);
                        }
                        // A retry repeats the entire attempt. With the gate on, a feed publish
                        // that already finished runs again if the Instagram step then throws.
                        retryPolicy.retryCount = 0;
                        return OperationResult.SUCCESS;
                    } catch (Exception e6) {
                        retryPolicy.recordError(e6);
                        UploadLogger uploadLogger2 = (UploadLogger) ServiceLocator2.get(4, 25328, this.services);
                        uploadLogger2.logRetry("Publish cancelled at attempt #" + (i6 + 1));
                        // After i5 + 1 failed attempts, the last exception propagates to the outer
                        // handlers.
                        if (i6 >= i5) {
                            throw e6;
                        }
                        i6++;
                    }
                }
            } catch (CancellationException e8) {
                // Cancellation and all other exceptions are rethrown unchanged, and the finally
                // block runs in both cases.
                throw e8;
            } catch (Exception e9) {
                throw e9;
            } finally {
                ((UploadCrashMonitor) ServiceLocator2.get(3, 25218, this.services)).endOperation(uploadOperation);
                // Clearing the semaphore ends this upload's link to cancel. A later cancel finds
                // null and only cancels the uploaders and the logger.
                this.cancelSemaphore = null;
            }
        } catch (Throwable throwable) {
            // sneakyThrow itself throws, so this throw is never reached. It only satisfies the
            // compiler, and the original throwable reaches the caller without being declared.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Must run before upload. It starts the photo uploader, prepares the video uploader, creates
     * the zero-permit semaphore that upload hands to the session, and starts the logger. Calling
     * it again replaces the semaphore, so cancel then releases only the new one.
     */
    @Override
    public final void start() {
        ((PhotoUploader) ServiceLocator2.get(0, 25135, this.services)).start();
        ((VideoUploader) ServiceLocator2.get(1, 25133, this.services)).prepare();
        this.cancelSemaphore = new Semaphore(0);
        ((UploadLogger) ServiceLocator2.get(4, 25328, this.services)).start();
    }

    /**
     * Releases one permit on the current semaphore if there is one, then asks the photo uploader,
     * the video uploader and the logger to cancel. All three calls run before their results are
     * combined, so a false from one never skips the others, and the result is true only when all
     * three return true.
     */
    @Override
    public final boolean cancel() {
        Semaphore semaphore = this.cancelSemaphore;
        if (semaphore != null) {
            semaphore.release();
        }
        boolean cancel = ((PhotoUploader) ServiceLocator2.get(0, 25135, this.services)).cancel();
        boolean cancel2 = ((VideoUploader) ServiceLocator2.get(1, 25133, this.services)).cancel();
        boolean logUpdates = ((UploadLogger) ServiceLocator2.get(4, 25328, this.services)).cancelLogging();
        if (cancel && cancel2 && logUpdates) {
            return true;
        }
        return false;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable leaves with its real
        // type.
        throw (T) thrown;
    }
}
