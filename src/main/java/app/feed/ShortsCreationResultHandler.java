/*
 * Routes activity results of the short-form video flow: request 14550 carries the camera result
 * and 14551 the share sheet result. A camera OK result logs that the share sheet opens and then
 * launches it. A cancelled share sheet keeps its data and reopens the camera. A posted share sheet
 * deletes the local segment files, records the session's pending result and queues a video upload.
 * Every service comes from the injector, and a feature gate decides whether pending results go to
 * a shared PendingResultsStore slot or to this object's own map.
 */
package app.feed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.inspiration.model.VideoSegment;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.upload.manager.UploadManager;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.photos.upload.protocol.PhotoUploadPrivacy;
import com.facebook.shortformvideo.publish.model.ShortsPostParams;
import com.facebook.shortformvideo.sharesheet.model.CharSequenceParcelable;
import com.facebook.shortformvideo.sharesheet.model.ShortsShareSheetDataModel;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

public final class ShortsCreationResultHandler {
    /**
     * Index into the PendingResultsStore's slot table; it is read only when the feature gate
     * selects the shared store.
     */
    public final int slotIndex;
    public ScopedProvider2 injector;

    /**
     * Guards pendingResults. Every write replaces the whole immutable map under this lock, so a
     * reader of the field sees either the old map or the new one, never a half-built one.
     */
    public final Object resultsLock = new Object();
    /**
     * Maps composer session id to inspiration session id, or to an empty string, for posts queued
     * while the feature gate is off.
     */
    public ImmutableMap pendingResults = ImmutableMap.of();

    public ShortsCreationResultHandler(InjectorContext injectorContext, int i) {
        this.injector = new ScopedProvider2(7, injectorContext);
        this.slotIndex = i;
    }

    /**
     * Handles the camera result; i is the Android result code, where -1 is RESULT_OK.
     */
    public static void handleCameraResult(ShortsCreationResultHandler shortsCreationResultHandler, int i, Intent intent, Runnable runnable) {
        // Any other code, such as 0 for a cancel, drops the stored share sheet data so the next
        // share sheet starts empty, and the runnable is not run. This return comes before the
        // intent check, so a null intent is accepted on this path.
        if (i != -1) {
            ((ShortsShareSheetState) ServiceLocator2.getService(0, 41953, shortsCreationResultHandler.injector)).shareSheetData =
                    null;
            return;
        }
        Preconditions6.checkNotNull(intent, "camera data should not be null");
        // The session id must already have been set by the camera launcher; a null id fails the
        // check before anything is logged.
        AnalyticsScopeHolder analyticsScopeHolder = (AnalyticsScopeHolder) ServiceLocator2.getService(4, 8917, shortsCreationResultHandler.injector);
        String sessionId = ((IMContextualProfileLauncher) ServiceLocator2.getService(1, 41831, shortsCreationResultHandler.injector)).sessionId;
        Preconditions.checkNotNull(sessionId, "trying to get sessionId before launch camera!");
        AnalyticsEvent5 pooledEvent = ((AnalyticsLogger6) ServiceLocator2.getService(0, 8610, analyticsScopeHolder.scopedProvider)).newEvent("fbshorts_sharing_open_sharesheet");
        USLEBaseShape0S0000000 usleEvent = new USLEBaseShape0S0000000(pooledEvent);
        // The open event is filled and logged only when sampled, but the runnable below runs
        // either way.
        if (usleEvent.isSampled()) {
            AnalyticsEventBuilder eventBuilder = usleEvent.withString(sessionId, 100);
            eventBuilder.put("reason", SharesheetOpenReason.INSPIRATION_COMPOSER_NEXT_BUTTON);
            eventBuilder.log();
        }
        runnable.run();
    }

    /**
     * Handles the share sheet result. The intent must carry the data model, because it is read
     * before the result code is checked and its absence fails the guard.
     */
    public static void handleShareSheetResult(ShortsCreationResultHandler shortsCreationResultHandler, int i, Intent intent, Runnable runnable) {
        String str;
        String str2;
        String sessionId;
        final ShortsShareSheetDataModel shortsShareSheetDataModel = (ShortsShareSheetDataModel) intent.getParcelableExtra("shorts_share_sheet_data");
        Preconditions6.checkNotNull(shortsShareSheetDataModel, "Sharesheet data model missing from sharesheet activity result");
        // Result 0 (RESULT_CANCELED) logs the dismissal, stores the returned data as the share
        // sheet state so that reopening shows the same text, then runs the runnable. Result -1
        // (RESULT_OK) posts; any other code does nothing.
        if (i == 0) {
            AnalyticsScopeHolder analyticsScopeHolder = (AnalyticsScopeHolder) ServiceLocator2.getService(4, 8917, shortsCreationResultHandler.injector);
            sessionId = ((IMContextualProfileLauncher) ServiceLocator2.getService(1, 41831, shortsCreationResultHandler.injector)).sessionId;
            Preconditions.checkNotNull(sessionId, "trying to get sessionId before launch camera!");
            AnalyticsEvent5 pooledEvent = ((AnalyticsLogger6) ServiceLocator2.getService(0, 8610, analyticsScopeHolder.scopedProvider)).newEvent("fbshorts_sharing_dismiss_sharesheet");
            USLEBaseShape0S0000000 usleEvent = new USLEBaseShape0S0000000(pooledEvent);
            if (usleEvent.isSampled()) {
                AnalyticsEventBuilder eventBuilder = usleEvent.withString(sessionId, 100);
                eventBuilder.put("reason", SharesheetDismissReason.UI_CANCEL);
                eventBuilder.log();
            }
            ((ShortsShareSheetState) ServiceLocator2.getService(0, 41953, shortsCreationResultHandler.injector)).shareSheetData = shortsShareSheetDataModel;
            runnable.run();
        } else if (i == -1) {
            AnalyticsScopeHolder analyticsScopeHolder2 = (AnalyticsScopeHolder) ServiceLocator2.getService(4, 8917, shortsCreationResultHandler.injector);
            sessionId = ((IMContextualProfileLauncher) ServiceLocator2.getService(1, 41831, shortsCreationResultHandler.injector)).sessionId;
            Preconditions.checkNotNull(sessionId, "trying to get sessionId before launch camera!");
            USLEBaseShape0S0000000 usleEvent2 = new USLEBaseShape0S0000000(((AnalyticsLogger6) ServiceLocator2.getService(0, 8610, analyticsScopeHolder2.scopedProvider)).newEvent("fbshorts_sharing_tap_post"));
            if (usleEvent2.isSampled()) {
                AnalyticsEventBuilder eventBuilder2 = usleEvent2.withString(sessionId, 100);
                eventBuilder2.put("destination", PostDestination.SHORT_FORM_VIDEO_FEED);
                eventBuilder2.putBoolean("save_to_phone_toggled_on", false);
                eventBuilder2.log();
            }
            // Media is taken from the intent first; the loop then deletes the local file of each
            // video segment and requires every segment to have a path.
            ImmutableList extractComposerMedia = ((ShortsMediaExtractor) ServiceLocator2.getService(2, 25280, shortsCreationResultHandler.injector)).extractComposerMedia(intent);
            Iterator it = ShortsMediaExtractor.extractVideoSegments(intent).iterator();
            while (it.hasNext()) {
                String path = ((VideoSegment) it.next()).getMediaItem().getMediaData().getUri().getPath();
                Preconditions6.checkNotNull(path);
                new File(path).delete();
            }
            sessionId = ((IMContextualProfileLauncher) ServiceLocator2.getService(1, 41831, shortsCreationResultHandler.injector)).sessionId;
            Preconditions.checkNotNull(sessionId, "trying to get sessionId before launch camera!");
            // No media, media without editing data, or editing data without a session id all give
            // "". Otherwise the first media's inspirationSessionId, for example "abc", is stored
            // under the composer session id.
            if (extractComposerMedia.isEmpty() || ((ComposerMedia) extractComposerMedia.get(0)).mInspirationEditingData == null || ((ComposerMedia) extractComposerMedia.get(0)).mInspirationEditingData.inspirationSessionId == null) {
                str2 = "";
            } else {
                str2 = ((ComposerMedia) extractComposerMedia.get(0)).mInspirationEditingData.inspirationSessionId;
            }
            // With the gate on, the entry goes into the shared store: slotIndex is first mapped
            // through slotIndexes, and the resulting index picks the map in resultMaps.
            if (((FeatureGate) ServiceLocator2.getService(5, 8918, shortsCreationResultHandler.injector)).isEnabled()) {
                PendingResultsStore pendingResultsStore = (PendingResultsStore) ServiceLocator2.getService(6, 41830, shortsCreationResultHandler.injector);
                int i2 = shortsCreationResultHandler.slotIndex;
                synchronized (pendingResultsStore.lock) {
                    ((Map) pendingResultsStore.resultMaps.get(pendingResultsStore.slotIndexes.get(i2).intValue())).put(sessionId, str2);
                }
            } else {
                // Copy-on-write: the map is rebuilt with the new entry. Guava's builder rejects
                // duplicate keys on build, so this path expects the session id to be absent
                // already.
                synchronized (shortsCreationResultHandler.resultsLock) {
                    ImmutableMap.Builder builder = ImmutableMap.builder();
                    builder.putAll(shortsCreationResultHandler.pendingResults);
                    builder.put(sessionId, str2);
                    shortsCreationResultHandler.pendingResults = builder.build();
                }
            }
            final ScopedProvider2 scopedProvider22 = shortsCreationResultHandler.injector;
            UploadScopeProvider uploadScopeProvider = (UploadScopeProvider) ServiceLocator2.getService(3, 42037, scopedProvider22);
            final String str3 = ((IMContextualProfileLauncher) ServiceLocator2.getService(1, 41831, scopedProvider22)).sessionId;
            Preconditions.checkNotNull(str3, "trying to get sessionId before launch camera!");
            // The caption becomes the post description; it is null when the caption or its text is
            // missing.
            CharSequenceParcelable charSequenceParcelable = shortsShareSheetDataModel.caption;
            if (charSequenceParcelable == null || charSequenceParcelable.text == null) {
                str = null;
            } else {
                str = shortsShareSheetDataModel.caption.text.toString();
            }
            // Picks the first video item among the extracted media; the check below fails when
            // none of them is a video.
            Iterator it1 = extractComposerMedia.iterator();
            ComposerMedia composerMedia = null;
            while (true) {
                if (!it1.hasNext()) {
                    break;
                }
                ComposerMedia composerMedia2 = (ComposerMedia) it1.next();
                if (ComposerMediaFilter.isVideoMedia(composerMedia2)) {
                    composerMedia = composerMedia2;
                    break;
                }
            }
            Preconditions.checkNotNull(composerMedia);
            final ComposerMedia composerMedia3 = composerMedia;
            ScopedProvider2 scopedProvider = uploadScopeProvider.scopedProvider;
            MediaLogger mediaLogger = (MediaLogger) ServiceLocator2.getService(1, 25293, scopedProvider);
            // The owner id is the viewer's user id parsed as a long; a non-numeric id throws
            // NumberFormatException.
            long parseLong = Long.parseLong(((ViewerContextProvider) ServiceLocator2.getService(2, 8448, scopedProvider)).getViewerContext().mUserId);
            MediaItem mediaItem = composerMedia3.mediaItem;
            // The bundle carries the chosen item's upload quality and editing metadata alongside
            // that single media item.
            Bundle bundle = new Bundle();
            bundle.putString("video_upload_quality", composerMedia3.mVideoUploadQuality);
            bundle.putParcelable("creative_editing_metadata", composerMedia3.mCreativeEditingData);
            bundle.putParcelable("video_creative_editing_metadata", composerMedia3.mVideoCreativeEditingData);
            ShortsPostParamsBuilder shortsPostParamsBuilder = new ShortsPostParamsBuilder();
            shortsPostParamsBuilder.composerSessionId = str3;
            Preconditions6.checkNotEmpty(str3, "composerSessionId");
            // This is the music track's asset id when the video editing data has music, and null
            // otherwise.
            shortsPostParamsBuilder.mediaAssetId = (composerMedia3.mVideoCreativeEditingData == null || composerMedia3.mVideoCreativeEditingData.musicTrackParams == null) ? null : composerMedia3.mVideoCreativeEditingData.musicTrackParams.assetId;
            shortsPostParamsBuilder.description = str;
            ShortsPostParams shortsPostParams = new ShortsPostParams(shortsPostParamsBuilder);
            UploadOperationBuilder uploadOperationBuilder = new UploadOperationBuilder();
            uploadOperationBuilder.composerSessionId = str3;
            uploadOperationBuilder.mediaItems = ImmutableList.of(mediaItem);
            uploadOperationBuilder.mediaBundles = ImmutableList.of(bundle);
            uploadOperationBuilder.ownerId = parseLong;
            uploadOperationBuilder.uploadType = UploadType.VIDEO;
            uploadOperationBuilder.uploadTag = "short_form_video";
            uploadOperationBuilder.sourceTag = "short_form_video";
            uploadOperationBuilder.publishMode = PublishMode.SHORT_FORM_VIDEO;
            uploadOperationBuilder.composerSessionId = str3;
            uploadOperationBuilder.privacy = PhotoUploadPrivacy.DEFAULT;
            boolean booleanValue = ((MediaItemBundleMapper) ServiceLocator2.getService(2, 25282, mediaLogger.injector)).enabledSupplier.get().booleanValue();
            // Priority is -2 when the supplier flag is on and -1 otherwise.
            uploadOperationBuilder.priority = booleanValue ? -2 : -1;
            uploadOperationBuilder.postParams = shortsPostParams;
            // Rejects the placeholder session id, so str3 must be a real id; it was also required
            // to be non-empty above.
            Preconditions.checkArgument(!"INVALID_SESSION_ID".equals(shortsPostParams.composerSessionId), "Session ID was not set");
            UploadOperation uploadOperation = new UploadOperation(uploadOperationBuilder);
            ((UploadManager) ServiceLocator2.getService(0, 25138, uploadScopeProvider.scopedProvider)).queueNewUpload(uploadOperation);
        }
    }

    /**
     * Rebuilds pendingResults under resultsLock without the entry for resultID. An absent id
     * leaves the content unchanged, and a null id throws only when the map is non-empty, since
     * equals is called inside the loop. Entries written to PendingResultsStore are not touched
     * here.
     */
    public final void removePendingResult(String resultID) {
        synchronized (this.resultsLock) {
            ImmutableMap.Builder builder = ImmutableMap.builder();
            Iterator it = this.pendingResults.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                if (!resultID.equals(entry.getKey())) {
                    builder.put(entry);
                }
            }
            this.pendingResults = builder.build();
        }
    }

    /**
     * i is the request code and i2 the result code. Returns true for the two codes this handler
     * owns and false otherwise, so the caller can keep looking.
     */
    public final boolean onActivityResult(Fragment fragment, int i, int i2, Intent intent, String entryPoint) {
        if (i != 14550) {
            if (i == 14551) {
                // A null share sheet intent is consumed without handling, because
                // handleShareSheetResult reads its extras.
                if (intent != null) {
                    handleShareSheetResult(this, i2, intent, new ResultForwardRunnable(this, fragment, intent, entryPoint));
                }
                return true;
            }
            return false;
        }
        // The camera path passes the fragment share sheet launcher, which handleCameraResult runs
        // only on RESULT_OK.
        handleCameraResult(this, i2, intent, new HashtagShareSheetFragmentLauncher(this, entryPoint, intent, fragment));
        return true;
    }
}
