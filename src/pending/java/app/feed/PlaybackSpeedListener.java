/*
 * Applies a fixed playback speed to the player once its media player is prepared, keeping the
 * pitch at 1.
 */
package app.feed;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;

public final class PlaybackSpeedListener implements MediaPlayer.OnPreparedListener {
    public final MusicPickerPlayer musicPickerPlayer;
    public final float setting;

    public PlaybackSpeedListener(MusicPickerPlayer musicPickerPlayer, float n) {
        this.musicPickerPlayer = musicPickerPlayer;
        this.setting = n;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // PlaybackParams exists only from API level 23, so older devices keep normal speed.
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        PlaybackParams playbackParams = new PlaybackParams();
        // Fallback mode 0 is the default audio fallback mode.
        MusicPickerPlayer.getMediaPlayer(musicPickerPlayer).setPlaybackParams(playbackParams.setSpeed(setting).setAudioFallbackMode(0).setPitch(1f));
    }
}
