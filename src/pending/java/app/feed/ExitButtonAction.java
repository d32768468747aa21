/*
 * Handles the exit title-bar button of the video editor. It folds the current editing data into
 * the edit state, logs a video_editing_exit analytics event that describes the result, and
 * releases the editor. It then hands the editing data to the staging ground before finishing both
 * the staging ground and the gallery fragment.
 */
package app.feed;

import android.view.View;

import com.facebook.photos.creativeediting.model.VideoTrimParams;
import com.facebook.video.creativeediting.VideoEditGalleryFragment;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Preconditions;

public final class ExitButtonAction extends TitleBarButtonListener {

    public final VideoEditController controller;

    public ExitButtonAction(VideoEditController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v, TitleBarButtonSpec buttonSpec) {
        VideoCreativeEditingData data = VideoEditController.getEditingData(this.controller);
        // Any trim parameters count as a change; the OR keeps an earlier true hasChanges value.
        boolean hasEditingChanges = this.controller.trimController.trimParams != null;
        VideoEditInitializationData initialData = this.controller.editState;
        initialData.hasChanges |= hasEditingChanges;
        this.controller.editState.data = data;
        this.controller.exitRequested = true;
        VideoCreativeEditingData exitedState = VideoEditController.getEditingData(this.controller);
        // Every event field is read from the controller and player here, before releaseResources
        // and cleanup run below.
        VideoEditInjectorProvider videoEditInjectorProvider = this.controller.providerHolder;
        String videoItemIdentifier = this.controller.videoId.toString();
        VideoEditGalleryFragment galleryFragment = this.controller.galleryFragment;
        String sessionId = galleryFragment.mediaItem.sessionId;
        String entrySource = galleryFragment.entrySource;
        int originalLength = galleryFragment.playerController.player.getVideoDurationMs();
        boolean shouldUploadVideoInHD = this.controller.galleryFragment.playerController.getShouldUploadVideoInHD();
        VideoTrimParams params = VideoEditController.getEditingData(this.controller).trimParams;
        int trimmedLength;
        // Trimmed length is end minus start, so 2000 to 9500 ms gives 7500. Without trim params it
        // is the full video duration, the same value as originalLength.
        if (params != null) {
            Preconditions.checkNotNull(params);
            trimmedLength = params.endTimeMs - params.startTimeMs;
        } else {
            trimmedLength = this.controller.galleryFragment.playerController.player.getVideoDurationMs();
        }
        boolean isMuted = exitedState.isMuted;
        int rotation = exitedState.rotation;
        AnalyticsEvent4 exitEvent = new AnalyticsEvent4("video_editing_exit");
        // Besides the module tag, the event carries the identifier, session, entry source, both
        // lengths, mute, rotation and HD state.
        exitEvent.putString("pigeon_reserved_keyword_module", "video_editing_module");
        exitEvent.putString(LoggingParamKey.VIDEO_ITEM_IDENTIFIER.getParamKey(), videoItemIdentifier);
        exitEvent.putString(LoggingParamKey.SESSION_ID.getParamKey(), sessionId);
        exitEvent.putString(LoggingParamKey.ENTRY_SOURCE.getParamKey(), entrySource);
        exitEvent.putInt(VideoEditParamKey.ORIGINAL_LENGTH.getParamKey(), originalLength);
        exitEvent.putInt(VideoEditParamKey.TRIMMED_LENGTH.getParamKey(), trimmedLength);
        exitEvent.putBoolean(VideoEditParamKey.IS_MUTED.getParamKey(), isMuted);
        exitEvent.putInt(VideoEditParamKey.ROTATION.getParamKey(), rotation);
        exitEvent.putBoolean(VideoEditParamKey.HD_UPLOAD_STATE.getParamKey(), shouldUploadVideoInHD);
        AnalyticsLogger5 analyticsLogger =
                (AnalyticsLogger5) ServiceLocator2.get(0, 8195, videoEditInjectorProvider.provider);
        // The logger is created once, with the first analytics logger found, and reused for later
        // exits.
        if (VideoEditLogger.instance == null) {
            VideoEditLogger.instance = new VideoEditLogger(analyticsLogger);
        }
        VideoEditLogger.instance.log(exitEvent);

        // Teardown follows logging, so every event value was read before the editor's resources
        // are released.
        VideoEditController.releaseResources(this.controller);
        VideoEditController.cleanup(this.controller);
        StagingGroundRef stagingGroundRef = this.controller.stagingGroundRef;
        VideoCreativeEditingData videoCreativeEditingData = this.controller.editState.data;
        this.controller.galleryFragment.playerController.getCurrentPositionMs();
        StagingGroundLogger.logAction(stagingGroundRef.holder.stagingGround.analyticsContext,
                "android_profile_video_staging_ground_preview", "makeTemporary|setCaption");
        StagingGround stagingGround = stagingGroundRef.holder.stagingGround;
        // The staging ground receives the edit state's data, which is the value stored above,
        // before finish is called.
        stagingGround.editingData = videoCreativeEditingData;
        stagingGround.finish();
        // The staging ground finishes first, then the gallery fragment.
        this.controller.galleryFragment.finishEditing();
    }
}
