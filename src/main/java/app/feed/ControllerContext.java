package app.feed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's spring animation system (binding 8905): makes springs and steps the moving ones one
 * frame at a time on the main looper, until each comes to rest.
 */
public class ControllerContext {
    /** About one display frame. */
    static final long FRAME_MILLIS = 16L;
    /** A late frame (a busy main thread) moves the springs by this much at most. */
    static final double MAX_STEP_SECONDS = 0.064;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<Spring> moving = new LinkedHashSet<>();
    private final Runnable frame = this::onFrame;
    private boolean scheduled;
    private long lastFrameMillis;

    public Spring createSpring() {
        return new Spring(this);
    }

    /** Called by a spring that leaves rest: it moves from the next frame on. */
    synchronized void activate(Spring spring) {
        moving.add(spring);
        if (!scheduled) {
            scheduled = true;
            lastFrameMillis = SystemClock.uptimeMillis();
            handler.postDelayed(frame, FRAME_MILLIS);
        }
    }

    private void onFrame() {
        List<Spring> springs;
        double seconds;
        synchronized (this) {
            long now = SystemClock.uptimeMillis();
            seconds = Math.min(MAX_STEP_SECONDS, (now - lastFrameMillis) / 1000.0);
            lastFrameMillis = now;
            springs = new ArrayList<>(moving);
        }
        for (Spring spring : springs) {
            if (spring.advance(seconds)) {
                synchronized (this) {
                    moving.remove(spring);
                }
            }
        }
        synchronized (this) {
            scheduled = !moving.isEmpty();
            if (scheduled) {
                handler.postDelayed(frame, FRAME_MILLIS);
            }
        }
    }
}
