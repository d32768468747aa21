/*
 * Reacts to audio focus changes for the background-play service: a duckable transient loss lowers
 * the player volume, any other loss pauses and any gain resumes, both attributed to Android.
 */
package app.feed;

import android.media.AudioManager;

import com.facebook.video.backgroundplay.control.ControlNotificationService;
import com.facebook.video.player.RichVideoPlayer;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final ControlNotificationService service;

    public AudioFocusListener(ControlNotificationService service) {
        this.service = service;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        boolean handled = false;
        // AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK is negative, so the handled flag is what keeps it
        // from also reaching the pause branch below.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            handled = true;
            RichVideoPlayer player = service.player;
            if (player != null) {
                player.setVolume(0.1f, PlaybackReason.BY_BACKGROUND_PLAY);
            }
        }
        if (!handled) {
            // A value of 0 matches neither branch and is ignored.
            if (focusChange > 0) {
                ControlNotificationService.resume(service, PlaybackReason.BY_ANDROID);
            } else if (focusChange < 0) {
                ControlNotificationService.pause(service, PlaybackReason.BY_ANDROID);
            }
        }
    }
}
