/*
 * Scheduled task that forwards every progress tick to the manager's static onPlaybackProgress,
 * passing the manager along with the tick value.
 */
package app.feed;

import com.facebook.video.polls.store.VideoPollSessionSchedulingManager;

public final class PollSchedulingTimer extends ScheduledTask3 {
	public final VideoPollSessionSchedulingManager manager;

	public PollSchedulingTimer(VideoPollSessionSchedulingManager videoPollSessionSchedulingManager) {
		super();
		this.manager = videoPollSessionSchedulingManager;
	}

	@Override
	public final long getDuration() {
		return 0L;
	}

	@Override
	public final long getStartTime() {
		return 500L;
	}

	@Override
	public final void onProgress(int i) {
		// The manager is passed in explicitly because onPlaybackProgress is static.
		VideoPollSessionSchedulingManager.onPlaybackProgress(this.manager, i);
	}
}
