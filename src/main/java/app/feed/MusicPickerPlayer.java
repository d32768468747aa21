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
    private MediaPlayer mediaPlayer;
    private float speed = 1f;

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    /** Plays file from startMs and stops when durationMs of the song (at its speed) have played. */
    public void playClip(File file, int startMs, int durationMs) {
        stop();
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(file.getAbsolutePath());
            player.prepare();
        } catch (IOException e) {
            Logger2.error("MusicPickerPlayer", e, "Can't play " + file);
            player.release();
            return;
        }
        mediaPlayer = player;
        player.seekTo(startMs);
        player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        player.start();
        if (durationMs > 0) {
            handler.postDelayed(stopAtClipEnd, (long) (durationMs / speed));
        }
    }

    public void pause() {
        handler.removeCallbacks(stopAtClipEnd);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void stop() {
        handler.removeCallbacks(stopAtClipEnd);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
