package X;

import android.os.SystemClock;
import android.util.Log;

/** Times one piece of work of a screen (by its marker id): started under a name, stopped once. */
public final class PerfMarker {
    public final int mMarkerId;
    public String mName;
    public long mStartMs = -1;
    public long mLastDurationMs = -1;

    public PerfMarker(int markerId) {
        this.mMarkerId = markerId;
    }

    public void start(String name) {
        this.mName = name;
        this.mStartMs = SystemClock.uptimeMillis();
    }

    /** Ends the timing; a marker not started (or already stopped) does nothing. */
    public void stop() {
        if (mStartMs < 0) {
            return;
        }
        mLastDurationMs = SystemClock.uptimeMillis() - mStartMs;
        mStartMs = -1;
        Log.d("PerfMarker", mMarkerId + " " + mName + ": " + mLastDurationMs + " ms");
    }
}
