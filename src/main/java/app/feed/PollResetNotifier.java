/*
 * Runnable that calls onSessionReset on every listener registered with the scheduling manager; it
 * carries no poll, only the manager.
 */
package app.feed;

import com.facebook.video.polls.store.VideoPollSessionSchedulingManager;

import java.util.Iterator;

public final class PollResetNotifier implements Runnable {
	public static final String __redex_internal_original_name = "com.facebook.video.polls.store.VideoPollSessionSchedulingManager$7";
	public final VideoPollSessionSchedulingManager manager;

	public PollResetNotifier(VideoPollSessionSchedulingManager videoPollSessionSchedulingManager) {
		this.manager = videoPollSessionSchedulingManager;
	}

	@Override // java.lang.Runnable
	public final void run() {
		// Holding the listeners lock during iteration keeps code that locks the same object from
		// changing the collection mid-loop.
		synchronized (this.manager.listeners) {
			Iterator it2 = this.manager.listeners.iterator();
			while (it2.hasNext()) {
				((PollSessionListener) it2.next()).onSessionReset();
			}
		}
	}
}
