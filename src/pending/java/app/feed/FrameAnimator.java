/*
 * Drives an AnimatorBase from Choreographer frame callbacks. Each doFrame turns elapsed time into
 * progress, interpolates it, handles repeats and schedules the next frame, and stop removes the
 * pending callback. The Choreographer sits in a static field shared by all instances and is
 * fetched lazily, so the calls need a Looper thread.
 */
package app.feed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.Choreographer;

import java.util.Set;

public final class FrameAnimator extends AnimatorBase implements Choreographer.FrameCallback {
    public static Choreographer choreographer;

    @Override
    public final void scheduleFrame() {
        if (choreographer == null) {
            choreographer = Choreographer.getInstance();
        }
        choreographer.postFrameCallback(this);
    }

    public FrameAnimator(float f) {
        super(f);
    }

    @Override
    public final void stop() {
        if (choreographer == null) {
            choreographer = Choreographer.getInstance();
        }
        choreographer.removeFrameCallback(this);
    }

    @Override
    public final void doFrame(long j) {
        // Assume about one 60 Hz frame (in nanoseconds) for the first callback
        float f = 1.667E7f;
        // lastFrameTimeNanos stays at zero until the first frame, so that frame uses the default
        // step.
        if (lastFrameTimeNanos > 0) {
            f = (float) (j - lastFrameTimeNanos);
        }
        if (this.smoothFrames) {
            // Running average of frame times, eased toward to avoid jumps
            float n = averageFrameTime * 24.0f;
            // Example: an average of 16 ms and a 30 ms frame give (30 + 384) / 25 = 16.56 ms, and
            // the smoothed time then moves 10% of the way toward that.
            averageFrameTime = (f + n) / 25.0f;
            f = smoothedFrameTime + ((averageFrameTime - smoothedFrameTime) * 0.1f);
            smoothedFrameTime = f;
        }
        int direction = (this.endValue < this.startValue ? -1 : 1);
        // Example: a 16.67 ms frame with durationSeconds 0.5 adds about 0.0333, negated when
        // endValue is below startValue.
        double d = rawProgress + (((double) f) / 1.0E9d / super.durationSeconds) * direction;
        float progress = (float) d;
        this.rawProgress = progress;
        this.currentValue = this.interpolator.getInterpolation(progress);
        this.lastFrameTimeNanos = j;
        boolean passedEnd = this.endValue < this.startValue
                ? this.currentValue < this.endValue || this.rawProgress < this.endValue
                : this.currentValue > this.endValue || this.rawProgress > this.endValue;
        if (passedEnd) {
            // Past the end, the overshoot wraps back by the value span. When the last repeat is
            // used up the animation pauses before any listener or next frame runs.
            this.rawProgress = this.currentValue = this.currentValue - (this.endValue - this.startValue);
            if (--this.repeatsLeft == 0) {
                pause();
                return;
            }
            for (Animator.AnimatorListener listener : (Set<Animator.AnimatorListener>) this.listeners) {
                listener.onAnimationRepeat(this);
            }
        }
        scheduleFrame();
        for (ValueAnimator.AnimatorUpdateListener listener : (Set<ValueAnimator.AnimatorUpdateListener>) this.updateListeners) {
            listener.onAnimationUpdate(this);
        }
    }
}
