/*
 * Runnable that, when run, registers one callbacks object for one event type with the shared lobby
 * manager; LobbyDestroyTask removes the same pair.
 */
package app.feed;

/** Registers the callbacks for an event type with the lobby. */
public final class LobbyResumeTask implements Runnable {
    public final SharedLobbyManager manager;
    public final Class eventType;
    public final LobbyCallbacks callbacks;

    public LobbyResumeTask(SharedLobbyManager manager, Class eventType, LobbyCallbacks callbacks) {
        this.manager = manager;
        this.eventType = eventType;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        // The lobby's events of eventType then reach callbacks until a destroy task unregisters
        // them.
        manager.register(eventType, callbacks);
    }
}
