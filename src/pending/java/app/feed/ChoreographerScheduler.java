/*
 * Drives a frame source from Choreographer. startFrames posts the frame callback and stopFrames
 * removes it, while isScheduled tracks whether frames are wanted.
 */
package app.feed;

import android.view.Choreographer;

public final class ChoreographerScheduler implements FrameSourceListener {
    public final FrameSource frameSource;
    public final Choreographer choreographer;
    /**
     * -1 means no frame has been seen yet.
     */
    public long lastFrameNanos = -1;
    public long startNanos = -1;
    public final Choreographer.FrameCallback frameCallback;
    public boolean isScheduled = false;

    public ChoreographerScheduler(FrameSource frameSource, Choreographer choreographer) {
        this.frameSource = frameSource;
        this.choreographer = choreographer;
        this.frameCallback = new ChoreographerFrameCallback(this);
    }

    @Override
    public final void stopFrames(FrameSource frameSource) {
        this.isScheduled = false;
        this.choreographer.removeFrameCallback(this.frameCallback);
    }

    @Override
    public final void startFrames(FrameSource frameSource) {
        if (!this.isScheduled) {
            // Timing resets only when frames were not already scheduled. A repeated start keeps
            // the last frame time but posts the callback again.
            this.lastFrameNanos = -1;
        }
        this.isScheduled = true;
        this.choreographer.postFrameCallback(this.frameCallback);
    }
}
