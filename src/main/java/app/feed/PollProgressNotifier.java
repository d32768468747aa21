/*
 * Runnable that passes the poll captured at construction to onPollEnded on every listener
 * registered with the scheduling manager.
 */
package app.feed;

import com.facebook.video.polls.store.VideoPollSessionSchedulingManager;

import java.util.Iterator;

public final class PollProgressNotifier implements Runnable {
	public static final String __redex_internal_original_name = "com.facebook.video.polls.store.VideoPollSessionSchedulingManager$6";
	public final VideoPollSessionSchedulingManager manager;
	public final PillPluginModel activePoll;

	public PollProgressNotifier(VideoPollSessionSchedulingManager videoPollSessionSchedulingManager, PillPluginModel pillPluginModel) {
		this.manager = videoPollSessionSchedulingManager;
		this.activePoll = pillPluginModel;
	}

	@Override // java.lang.Runnable
	public final void run() {
		// The loop runs while holding the listeners lock, which guards against changes from code
		// that locks the same object; an exception from one listener leaves the listeners after it
		// uncalled.
		synchronized (this.manager.listeners) {
			Iterator it2 = this.manager.listeners.iterator();
			while (it2.hasNext()) {
				((PollSessionListener) it2.next()).onPollEnded(this.activePoll);
			}
		}
	}
}
