/*
 * Runnable that passes the poll captured at construction to onPollUpdated on every listener
 * registered with the scheduling manager.
 */
package app.feed;

import com.facebook.video.polls.store.VideoPollSessionSchedulingManager;

import java.util.Iterator;

public final class PollEndNotifier implements Runnable {
	public static final String __redex_internal_original_name = "com.facebook.video.polls.store.VideoPollSessionSchedulingManager$5";
	public final VideoPollSessionSchedulingManager manager;
	public final PillPluginModel activePoll;

	public PollEndNotifier(VideoPollSessionSchedulingManager videoPollSessionSchedulingManager, PillPluginModel pillPluginModel) {
		this.manager = videoPollSessionSchedulingManager;
		this.activePoll = pillPluginModel;
	}

	@Override // java.lang.Runnable
	public final void run() {
		// Iteration holds the listeners object's lock, so code that adds or removes listeners
		// under the same lock cannot change the collection mid-loop; a listener that throws stops
		// the loop for the remaining ones.
		synchronized (this.manager.listeners) {
			Iterator it2 = this.manager.listeners.iterator();
			while (it2.hasNext()) {
				((PollSessionListener) it2.next()).onPollUpdated(this.activePoll);
			}
		}
	}
}
