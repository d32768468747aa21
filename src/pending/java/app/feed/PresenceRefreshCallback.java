/*
 * Ends a presence refresh. On success it calls dispatch on an ActionDispatcher3, marks the manager
 * synced and finishes the refresh. On failure it only finishes the refresh, leaving the synced
 * flag unchanged.
 */
package app.feed;

public final class PresenceRefreshCallback implements ResultCallback8 {
	public PresenceRefreshCallback(PresenceManager2 presenceManager) {
		this.manager = presenceManager;
	}

	public final PresenceManager2 manager;

	@Override
	public final void onSuccess(Object result) {

		ActionDispatcher3 dispatcher = (ActionDispatcher3) ServiceLocator2.get(2, 8229, this.manager.scope);

		dispatcher.dispatch();
		PresenceManager2.setSynced(this.manager, true);
		PresenceManager2.finishRefresh(this.manager);
	}

	@Override
	public final void onFailure(Throwable error) {

		PresenceManager2.finishRefresh(this.manager);
	}
}
