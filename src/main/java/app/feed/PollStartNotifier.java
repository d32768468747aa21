/*
 * Runnable that passes the poll captured at construction to onPollActivated on every listener
 * registered with the scheduling manager.
 */
package app.feed;

import com.facebook.video.polls.store.VideoPollSessionSchedulingManager;

import java.util.Iterator;

public final class PollStartNotifier implements Runnable {
	public static final String __redex_internal_original_name = "com.facebook.video.polls.store.VideoPollSessionSchedulingManager$4";
	public final VideoPollSessionSchedulingManager manager;
	public final PillPluginModel activePoll;

	public PollStartNotifier(VideoPollSessionSchedulingManager videoPollSessionSchedulingManager, PillPluginModel pillPluginModel) {
		this.manager = videoPollSessionSchedulingManager;
		this.activePoll = pillPluginModel;
	}

	@Override // java.lang.Runnable
	public final void run() {
		// Iterating under the listeners lock shields the loop from changes made by code that locks
		// the same object; if a listener throws, the listeners after it are skipped.
		synchronized (this.manager.listeners) {
			Iterator it2 = this.manager.listeners.iterator();
			while (it2.hasNext()) {
				((PollSessionListener) it2.next()).onPollActivated(this.activePoll);
			}
		}
	}
}
