/*
 * Plays a music clip that continues from where the captured material ends. The start is the music
 * start time plus the captured duration, the rate is the inverse of the selected capture speed,
 * and the clip length is the capture's max duration. Nothing happens unless a song, its downloaded
 * file and a capture configuration are all present.
 */
package app.feed;

import X.PlaybackSpeed;

import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;
import com.facebook.lasso.data.configuration.MusicConfiguration;
import com.google.common.base.Preconditions;

public final class SeekMusicAction extends Action {

    public ScopedProvider2 playerProvider;

    public SeekMusicAction(InjectorContext injector) {
        this.playerProvider = new ScopedProvider2(0, injector);
    }

    @Override
    public final void handle(
            ActionSink sink,
            ActionContext message,
            AttributeStore store,
            Object data) {
        MusicConfiguration musicConfiguration = store.get(MusicConfiguration.KEY);

        // Seeking needs a selected song and a downloaded file; without either, the action does
        // nothing.
        boolean canSeek = musicConfiguration != null
                          && musicConfiguration.mSongModel != null
                          && musicConfiguration.getDownloadedFile() != null;
        if (canSeek) {
            SpeedConfiguration speedConfiguration = store.get(SpeedConfiguration.KEY);

            MultipleCaptureConfiguration captureConfiguration =
                    store.get(MultipleCaptureConfiguration.KEY);

            Number number = musicConfiguration.mMusicStartTimeMs;
            // Once a song file is ready, the start time must be set; a null value fails here.
            Preconditions.checkNotNull(number);

            int startTime = number.intValue();
            if (captureConfiguration != null) {
                // The offset accumulates; for example, a start of 5000 with 3000 captured gives
                // 8000.
                startTime += captureConfiguration.mCapturedDuration;
            }

            // The player is driven only when a capture configuration exists, because it supplies
            // the clip's max duration.
            if (musicConfiguration.getDownloadedFile() != null && captureConfiguration != null) {
                MusicPickerPlayer musicPlayer = (MusicPickerPlayer) ServiceLocator2.get(25141, playerProvider);
                float speed;
                if (speedConfiguration == null) {
                    // No speed configuration means normal speed.
                    speed = (float) PlaybackSpeed.NORMAL.getSpeed();
                } else {
                    // Music runs at the inverse of the capture speed; for example, a capture speed
                    // of 2.0 plays music at 0.5, and 0.5 plays it at 2.0.
                    speed = (float) (1.0 / speedConfiguration.speed.getSpeed());
                }

                musicPlayer.setSpeed(speed);

                musicPlayer.playClip(
                        musicConfiguration.getDownloadedFile(),
                        startTime,
                        captureConfiguration.maxDuration);
            }
        }
    }
}
