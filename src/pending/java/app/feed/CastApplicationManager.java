/*
 * Tracks one cast application session: an IDLE or RUNNING state, the current session id and a list
 * of listener holders. Launch and join callbacks set sessionId, then call handleSessionReady. It
 * stores the id, marks RUNNING and pushes this app's id, or null, to every listener. endSession
 * calls stopApplication, which switches to IDLE and asks the cast client to stop, then clears each
 * listener's active flag and application id.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;
import com.google.common.base.Strings;

import java.util.Iterator;
import java.util.Vector;

@ApplicationScoped
public final class CastApplicationManager {
	
	public static volatile CastApplicationManager instance;
	
	public final String applicationId;
	/**
	 * Sessions start IDLE, so stopApplication does nothing until handleSessionReady has marked the
	 * state RUNNING.
	 */
	public final SessionStateHolder state = new SessionStateHolder(this, ComponentTypes.IDLE);
	public final Vector<CastListenerHolder> listeners = new Vector();

	public final CastEventLogger eventLogger;
	public final CastLogger logger;
	public final CastPrefs sessionStore;
	public final GatekeeperStore2 experimentsReader;
	
	public boolean launching = false;
	public String sessionId;

	public CastClient castClient;

	public CastApplicationManager(InjectorContext context, GatekeeperStore2 store) {
		this.logger = CastLogger.getInstance(context);
		this.eventLogger = CastEventLogger.getInstance(context);
		this.experimentsReader = GatekeeperStore2.getInstance(context);
		this.sessionStore = CastPrefs.getInstance(context);
		// Read once at construction, so a later change in the store does not reach this manager.
		this.applicationId = store.getString(844759938498592L);
	}

	public final void endSession() {
		stopApplication();
		Iterator<CastListenerHolder> localIterator = this.listeners.iterator();
		while (localIterator.hasNext()) {
			CastListenerHolder holder = (CastListenerHolder)localIterator.next();
			holder.sessionState.stateTracker.setActive(false);
			holder.sessionState.applicationId = null;
		}
	}

	/**
	 * State goes to IDLE before the remote stop. A null or empty sessionId, or a thrown
	 * IllegalStateException, still leaves the manager IDLE. A second call then returns early
	 * without sending another stop.
	 */
	public final void stopApplication() {
		SessionStateHolder holder = this.state;
		boolean isNoState = holder.state == ComponentTypes.IDLE;
		if (isNoState) {
			return;
		}
		
		if (this.state.state != ComponentTypes.IDLE) {
			this.state.state = ComponentTypes.IDLE;
		}
		
		String sessionId = this.sessionId;
		if (Strings.isNullOrEmpty(sessionId)) {
			return;
		}
		
		// The result arrives later in StopApplicationCallback. A synchronous IllegalStateException
		// is logged and swallowed, so endSession still goes on to reset listeners.
		try {
			this.castClient.stopApplication(sessionId).A04(new StopApplicationCallback(this));
			return;
		} catch (IllegalStateException localIllegalStateException) {
			this.logger.logException(CastEvent.CastApplicationManager_StopApplication, localIllegalStateException);
		}
	}

	/**
	 * Callers set manager.sessionId before calling this. The stored id comes from the result
	 * itself.
	 */
	public static void handleSessionReady(CastApplicationManager manager, CastSessionResult result) {
		CastPrefs sessionStore = manager.sessionStore;
		
		sessionStore.putString(CastPrefKeys.sessionIdKey, result.getSessionId());
		
		SessionStateHolder holder = manager.state;
		if (holder.state != ComponentTypes.RUNNING) {
			manager.state.state = ComponentTypes.RUNNING;
		}

		CastClient castAPI = manager.castClient;
		String applicationId = manager.applicationId;

		// Listeners get this manager's application id only when the client confirms the session
		// belongs to it; otherwise they get null.
		boolean success = castAPI.isSessionForApplication(applicationId, result);
		if (success) {
			applicationId = manager.applicationId;
		} else {
			applicationId = null;
		}

		Iterator<CastListenerHolder> localIterator = manager.listeners.iterator();
		while (localIterator.hasNext()) {
			CastListenerHolder holder2 = (CastListenerHolder) localIterator.next();
			holder2.sessionState.applicationId = applicationId;
			// Holders with no current session receive the id but are not updated until they have a
			// session.
			if ((holder2.sessionState.currentSession != null)) {
				CastSessionState.update(holder2.sessionState);
			}
		}
	}
}
