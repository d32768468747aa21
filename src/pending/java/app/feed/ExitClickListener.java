/*
 * Exit handler for the video editor's close control. It saves state and tears the editor down,
 * then either cancels the gallery fragment's dialog or, if there is none, logs and finishes the
 * staging ground.
 */
package app.feed;

import android.app.Dialog;
import android.view.View;

import com.facebook.video.creativeediting.VideoEditGalleryFragment;

public final class ExitClickListener implements View.OnClickListener {

    public final VideoEditController controller;

    public ExitClickListener(VideoEditController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        VideoEditController.saveState(this.controller);
        VideoEditController.releaseResources(this.controller);
        VideoEditController.cleanup(this.controller);
        VideoEditController videoEditController = this.controller;
        VideoEditGalleryFragment galleryFragment = videoEditController.galleryFragment;
        // The cast requires the gallery fragment to be a RankingToolController; any other type
        // throws ClassCastException after teardown has already run.
        Dialog dialog = ((RankingToolController) galleryFragment).dialog;
        if (dialog != null) {
            dialog.cancel();
        } else {
            StagingGroundRef stagingGroundRef = videoEditController.stagingGroundRef;
            galleryFragment.playerController.getCurrentPositionMs();
            StagingGroundLogger.logAction(stagingGroundRef.holder.stagingGround.analyticsContext,
                    "android_profile_video_staging_ground_preview", "makeTemporary|setCaption");
            stagingGroundRef.holder.stagingGround.finish();
        }
    }
}
