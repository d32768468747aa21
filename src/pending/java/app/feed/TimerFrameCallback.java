/*
 * Self-reposting timer-event frame callback. Each frame it removes every timer whose target time
 * is before the frame time and collects their ids into one batch for a single callTimers call.
 * Repeating timers are rescheduled and one-shot timers are forgotten, and the callback then posts
 * itself for the next frame.
 */
package app.feed;

import com.facebook.react.modules.core.JavaTimerManager;

public final class TimerFrameCallback extends ChoreographerFrameCallback {

	public CallbackBatch pendingBatch;
	public final JavaTimerManager timerManager;

	public TimerFrameCallback(JavaTimerManager javaTimerManager) {
		this.pendingBatch = null;
		this.timerManager = javaTimerManager;
	}

	@Override

	public void doFrame(long j) {
		ScheduledTimer poll;
		// When paused with no tasks running, it returns without reposting, which stops timer
		// delivery.
		if (this.timerManager.isPaused.get() && !this.timerManager.isRunningTasks.get()) {
			return;
		}
		// frame time is in nanoseconds, timer targets in milliseconds
		long j2 = j / 1000000;
		synchronized (this.timerManager.mTimerGuard) {
			// The comparison is strictly less than, so a timer due exactly at the frame time waits
			// for the next frame.
			while (!this.timerManager.mTimers.isEmpty() && ((ScheduledTimer) this.timerManager.mTimers.peek()).targetTime < j2) {
				poll = (ScheduledTimer) this.timerManager.mTimers.poll();
				if (this.pendingBatch == null) {
					this.pendingBatch = _6ii.A00();
				}
				this.pendingBatch.pushInt(poll.callbackId);
				if (poll.repeat) {
					// Repeating timers are rescheduled from the frame time, not from their old
					// target: an interval of 100 at frame time 1050 ms gives a target of 1150.
					poll.targetTime = poll.interval + j2;
					this.timerManager.mTimers.add(poll);
				} else {
					this.timerManager.mTimerIdsToTimers.remove(poll.callbackId);
				}
			}
		}
		// callTimers runs outside the timer lock, and pendingBatch is reset afterwards so the next
		// frame starts a fresh batch.
		if (this.pendingBatch != null) {
			this.timerManager.mJavaScriptTimerManager.callTimers(this.pendingBatch);
			this.pendingBatch = null;
		}
		this.timerManager.mReactChoreographer.postFrameCallback(FrameEventType.TIMERS_EVENTS, this);
	}
}
