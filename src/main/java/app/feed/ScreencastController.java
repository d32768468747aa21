package app.feed;

import android.os.SystemClock;
import android.util.DisplayMetrics;

/**
 * The bug report's screen recording (binding 16805): one session at a time, sized to the display it
 * was started on. It keeps the session's state; capturing the frames is the device's part.
 */
public class ScreencastController {
    public static final int IDLE = 0;
    public static final int RECORDING = 1;
    public static final int FINISHED = 2;

    static ScreencastController instance;

    public int state = IDLE;
    public long startedAtMs;
    public long durationMs;
    public int widthPx;
    public int heightPx;
    public int densityDpi;
    public Object overlayConfig;

    public synchronized void startRecording(DisplayMetrics metrics) {
        widthPx = metrics.widthPixels;
        heightPx = metrics.heightPixels;
        densityDpi = metrics.densityDpi;
        startedAtMs = SystemClock.elapsedRealtime();
        durationMs = 0;
        state = RECORDING;
    }

    /** Drops what was recorded and starts a new session on the given display. */
    public synchronized void restartRecording(DisplayMetrics metrics) {
        stopAndCleanup();
        startRecording(metrics);
    }

    /** Ends the session and keeps the recording. */
    public synchronized void finishRecording() {
        if (state == RECORDING) {
            durationMs = SystemClock.elapsedRealtime() - startedAtMs;
            state = FINISHED;
        }
    }

    /** Ends the session and drops the recording. */
    public synchronized void stopAndCleanup() {
        state = IDLE;
        durationMs = 0;
    }

    public synchronized void setOverlayConfig(Object config) {
        overlayConfig = config;
    }
}
