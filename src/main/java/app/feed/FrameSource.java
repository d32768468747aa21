/*
 * Runs a self-reposting Choreographer callback chain: start posts the first callback, each doFrame
 * posts the next, and stop removes the pending one. Start and stop both run on the main thread
 * through runOnMain, and doFrame fires there too. So running and lastFrameNanos are only touched
 * on that one thread.
 */
package app.feed;

import android.os.Looper;
import android.view.Choreographer;

/**
 * Delivers the duration of each drawn frame, in milliseconds, to its listener between start() and
 * stop(), from the main thread's Choreographer. With useFrameTime the duration runs between the
 * vsync times of two frames, otherwise between the callbacks' own clock readings.
 */
public final class FrameSource implements Choreographer.FrameCallback {
    public FrameRenderListener listener;
    public final boolean useFrameTime;
    public final ActionDispatcher3 mainThread;
    public final SoftErrorReporter errorReporter;
    private boolean running;
    private long lastFrameNanos = -1;

    public FrameSource(Boolean useFrameTime, ActionDispatcher3 mainThread, SoftErrorReporter errorReporter) {
        this.useFrameTime = useFrameTime != null && useFrameTime;
        this.mainThread = mainThread;
        this.errorReporter = errorReporter;
    }

    public void start() {
        runOnMain(() -> {
            if (!running) {
                running = true;
                // Resetting to -1 means the first frame after a restart only sets the baseline.
                // Otherwise the whole pause would be reported as one frame.
                lastFrameNanos = -1;
                Choreographer.getInstance().postFrameCallback(this);
            }
        });
    }

    public void stop() {
        runOnMain(() -> {
            if (running) {
                running = false;
                Choreographer.getInstance().removeFrameCallback(this);
            }
        });
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // A callback dispatched before stop ran returns here without reposting, which ends the
        // chain.
        if (!running) {
            return;
        }
        long now = useFrameTime ? frameTimeNanos : System.nanoTime();
        if (lastFrameNanos >= 0 && listener != null) {
            try {
                // Integer division truncates, so a 16.9 ms gap reports as 16.
                listener.onFrameRendered((int) ((now - lastFrameNanos) / 1000000L));
            } catch (RuntimeException e) {
                // The listener's failure is reported rather than rethrown, so the repost below
                // still happens.
                errorReporter.softReport("FrameSource", "frame listener failed", e, 1);
            }
        }
        lastFrameNanos = now;
        Choreographer.getInstance().postFrameCallback(this);
    }

    private static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new android.os.Handler(Looper.getMainLooper()).post(action);
        }
    }
}
