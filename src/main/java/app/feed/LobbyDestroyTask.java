/*
 * Runnable that, when run, unregisters one callbacks object for one event type from the shared
 * lobby manager, undoing what LobbyResumeTask registers.
 */
package app.feed;

/** Removes the callbacks for an event type from the lobby. */
public final class LobbyDestroyTask implements Runnable {
    public final SharedLobbyManager manager;
    public final Class eventType;
    public final LobbyCallbacks callbacks;

    public LobbyDestroyTask(SharedLobbyManager manager, Class eventType, LobbyCallbacks callbacks) {
        this.manager = manager;
        this.eventType = eventType;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        // Uses the same pair given at construction, so it removes only that registration.
        manager.unregister(eventType, callbacks);
    }
}
