/*
 * Self-reposting idle-event frame callback. On each frame it cancels the previous idle task and
 * creates an IdleCallbackTask carrying the frame time, which it hands to the context's A0E. It
 * then posts itself again for the next idle event.
 */
package app.feed;

import com.facebook.react.modules.core.JavaTimerManager;

public final class IdleFrameCallback extends ChoreographerFrameCallback {
    public final JavaTimerManager timerManager;

    public IdleFrameCallback(JavaTimerManager javaTimerManager) {
        this.timerManager = javaTimerManager;
    }

    @Override
    public void doFrame(long j) {
        // When paused with no tasks running, it returns without reposting, which ends the loop
        // until something posts this callback again.
        if (this.timerManager.isPaused.get() && !this.timerManager.isRunningTasks.get()) {
            return;
        }
        // The old task is only flagged as cancelled, not removed, so it must check the flag itself
        // when it runs.
        if (this.timerManager.mCurrentIdleCallbackRunnable != null) {
            this.timerManager.mCurrentIdleCallbackRunnable.cancelled = true;
        }
        JavaTimerManager javaTimerManager = this.timerManager;
        javaTimerManager.mCurrentIdleCallbackRunnable = new IdleCallbackTask(javaTimerManager, j);
        this.timerManager.mReactApplicationContext.A0E(this.timerManager.mCurrentIdleCallbackRunnable);
        this.timerManager.mReactChoreographer.postFrameCallback(FrameEventType.IDLE_EVENT, this);
    }
}
