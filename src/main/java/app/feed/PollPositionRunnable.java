/*
 * Brings one listener up to date with the manager's current poll state, firing at most one
 * callback per run. An active poll is reported as activated; failing that, an ended poll is
 * reported as ended; failing that, once playback has passed the last scheduled poll's start time,
 * onPollEnded is called with null.
 */
package app.feed;

import com.facebook.video.polls.store.VideoPollSessionSchedulingManager;

import java.util.concurrent.TimeUnit;

public final class PollPositionRunnable implements Runnable {
	public static final String __redex_internal_original_name = "com.facebook.video.polls.store.VideoPollSessionSchedulingManager$3";
	public final VideoPollSessionSchedulingManager manager;
	public final PollSessionListener listener;

	public PollPositionRunnable(VideoPollSessionSchedulingManager videoPollSessionSchedulingManager, PollSessionListener pollSessionListener) {
		this.manager = videoPollSessionSchedulingManager;
		this.listener = pollSessionListener;
	}

	@Override // java.lang.Runnable
	public final void run() {
		// Active is checked before ended, so a poll that is set in both fields is reported only as
		// activated.
		if (this.manager.activePoll.get() != null) {
			this.listener.onPollActivated(this.manager.activePoll.get());
			return;
		}
		if (this.manager.endedPoll.get() != null) {
			this.listener.onPollEnded(this.manager.endedPoll.get());
			return;
		}
		// Position is cut to whole seconds before the comparison, e.g. 95,400 ms becomes 95 s,
		// which passes a last poll starting at 90 but not one starting at 95, since equality
		// returns. A null polls list also returns with no callback.
		VideoPollSessionSchedulingManager videoPollSessionSchedulingManager = this.manager;
		// Past the last scheduled poll: report that polling has ended
		if (videoPollSessionSchedulingManager.polls == null || TimeUnit.MILLISECONDS.toSeconds(videoPollSessionSchedulingManager.player.getCurrentPositionMs()) <= SchedulingConfig.getLast(this.manager.polls).startTime) {
			return;
		}
		this.listener.onPollEnded(null);
	}
}
