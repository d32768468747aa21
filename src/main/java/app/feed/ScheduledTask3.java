package app.feed;

import android.os.Handler;
import android.os.Looper;

/**
 * A task that follows a player's position: once started it is told the position (in ms) every
 * getStartTime() ms on the main thread, for getDuration() ms (0: until stopped).
 */
public abstract class ScheduledTask3 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlaybackStateSource player;
    private long startedAt;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            PlaybackStateSource source = player;
            if (source == null) {
                return;
            }
            onProgress(source.getCurrentPositionMs());
            long duration = getDuration();
            if (duration == 0 || android.os.SystemClock.uptimeMillis() - startedAt < duration) {
                handler.postDelayed(this, getStartTime());
            }
        }
    };

    /** The interval between two ticks, in ms. */
    public abstract long getStartTime();

    /** How long the task follows the player, in ms; 0 for as long as it runs. */
    public abstract long getDuration();

    public abstract void onProgress(int positionMs);

    public void start(PlaybackStateSource player) {
        stop();
        this.player = player;
        this.startedAt = android.os.SystemClock.uptimeMillis();
        handler.post(tick);
    }

    public void stop() {
        player = null;
        handler.removeCallbacks(tick);
    }
}
