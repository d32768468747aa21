package app.feed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Keeps the latest published event (and the latest sponsored shadow event) for 10 s, for media actions that follow it. */
public final class MediaMetricsManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public EventParams event;
    public EventParams shadowEvent;
    public final Runnable clearRunnable = () -> event = null;
    public final Runnable shadowRunnable = () -> shadowEvent = null;

    public void logError(String category) {
        Log.w("MediaMetricsManager", category);
    }

    /** Drops the pending event and its clear. */
    public static void cancelPending(MediaMetricsManager manager) {
        manager.handler.removeCallbacks(manager.clearRunnable);
        manager.event = null;
    }
}
