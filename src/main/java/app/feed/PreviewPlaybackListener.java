/*
 * Turns preview player events into state updates on the controller's selected track. Start, pause
 * and failure set both states to STATE_IDLE, end sets STATE_ENDED, and a play click marks the
 * track as playing.
 */
package app.feed;

import android.widget.Toast;

import com.facebook.lasso.R;

public final class PreviewPlaybackListener implements PreviewCallbacks {
    public final MusicPickerController controller;

    public PreviewPlaybackListener(MusicPickerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onPreviewStarted() {
        MusicPickerController.setTrackState(this.controller, this.controller.selectedTrack, Constants.STATE_IDLE, Constants.STATE_IDLE);
    }

    @Override
    public final void onPreviewPaused() {
        MusicPickerController.setTrackState(this.controller, this.controller.selectedTrack, Constants.STATE_IDLE, Constants.STATE_IDLE);
    }

    @Override
    public final void onPreviewEnded() {
        MusicPickerController.setTrackState(this.controller, this.controller.selectedTrack, Constants.STATE_ENDED, Constants.STATE_IDLE);
    }

    @Override
    public final void onPreviewFailed(PlaybackErrorEvent playbackErrorEvent) {
        // A failure also shows the preview download failure message as a long toast.
        Toast.makeText(this.controller.context, R.string.music_picker_download_fail_preview, Toast.LENGTH_LONG).show();
        MusicPickerController.setTrackState(this.controller, this.controller.selectedTrack, Constants.STATE_IDLE, Constants.STATE_IDLE);
    }

    @Override
    public final void onPlayClicked() {
        // With no current track the click goes to the player controller, and the state stays
        // unchanged.
        if (this.controller.getCurrentTrack() == null) {
            MusicPickerController.getPlayerController(this.controller).play();
            return;
        }
        MusicPickerController.setTrackState(this.controller, this.controller.selectedTrack, Constants.STATE_PLAYING, Constants.STATE_IDLE);
        MusicPickerController.createCategoryItemModel(this.controller.trayConfig);
    }

    @Override
    public final void onPreviewReset() {
    }
}
