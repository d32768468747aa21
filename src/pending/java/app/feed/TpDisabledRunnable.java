/*
 * Delayed task for the presence manager. When run, it clears the manager's pending task and, if
 * canPublish allows, resets lastUpdateTime to -1, sets TP_DISABLED mode and publishes to /t_p.
 */
package app.feed;

public final class TpDisabledRunnable implements Runnable {

	public static final String __redex_internal_original_name = "com.facebook.presence.DefaultPresenceManager$1";
	public final PresenceManager2 manager;

	public TpDisabledRunnable(PresenceManager2 presenceManager) {
		this.manager = presenceManager;
	}

	@Override
	public final void run() {
		PresenceManager2 current = this.manager;
		// The pending task is cleared first, even when publishing is not allowed, so the manager
		// no longer holds a reference to this task.
		current.pendingTask = null;
		if (PresenceManager2.canPublish(current, false)) {
			PresenceManager2 target = this.manager;
			target.lastUpdateTime = -1L;
			target.publishState.tpMode = TpMode.TP_DISABLED;
			PresenceManager2.publish(target, "/t_p");
		}
	}
}
