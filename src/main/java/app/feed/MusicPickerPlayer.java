package app.feed;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

/**
 * Plays the song picked for the camera: a stretch of its file from a start time, for the length
 * of the clip being captured, at the speed that matches the clip's speed.
 */
public class MusicPickerPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable stopAtClipEnd = this::stop;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private boolean prepared;
    private float speed = 1f;

    /** The media player the songs play in. */
    public static MediaPlayer getPlayer(MusicPickerPlayer player) {
        return player.mediaPlayer;
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (isPlaying()) {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    /** Plays file from startMs and stops when durationMs of the song (at its speed) have played. */
    public void playClip(File file, int startMs, int durationMs) {
        stop();
        try {
            mediaPlayer.setDataSource(file.getAbsolutePath());
            mediaPlayer.prepare();
        } catch (IOException e) {
            Logger2.error("MusicPickerPlayer", e, "Can't play " + file);
            mediaPlayer.reset();
            return;
        }
        prepared = true;
        mediaPlayer.seekTo(startMs);
        mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        mediaPlayer.start();
        if (durationMs > 0) {
            handler.postDelayed(stopAtClipEnd, (long) (durationMs / speed));
        }
    }

    public void pause() {
        handler.removeCallbacks(stopAtClipEnd);
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void stop() {
        handler.removeCallbacks(stopAtClipEnd);
        if (isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.reset();
        prepared = false;
    }
}
