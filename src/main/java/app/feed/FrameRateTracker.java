package app.feed;

import android.os.SystemClock;
import android.view.Choreographer;

/**
 * Counts the display frames drawn while a video renders and, on each report, tells its listener
 * how many were drawn and how many were dropped (frames the display's FRAME_MS pace expected but
 * did not get) since the last report. Only a tracker made to count every frame follows the
 * display; another one has nothing to report.
 */
public final class FrameRateTracker implements Choreographer.FrameCallback {
    static final long FRAME_MS = 16L;

    public final boolean countEveryFrame;
    public FrameListener listener;
    private int frames;
    private long sinceMs = SystemClock.uptimeMillis();

    public FrameRateTracker(boolean countEveryFrame) {
        this.countEveryFrame = countEveryFrame;
        if (countEveryFrame) {
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        frames++;
        Choreographer.getInstance().postFrameCallback(this);
    }

    public void reportFrames() {
        if (countEveryFrame && listener != null) {
            int expected = (int) ((SystemClock.uptimeMillis() - sinceMs) / FRAME_MS);
            listener.onFramesReported(frames, Math.max(0, expected - frames));
        }
        frames = 0;
        sinceMs = SystemClock.uptimeMillis();
    }
}
