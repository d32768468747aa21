package app.feed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The process-wide lobby of the fullscreen players: the callbacks listening to each event type.
 * Callers change it under {@link #lock}.
 */
public final class SharedLobbyManager {
    public static volatile SharedLobbyManager instance;

    public final Object lock = new Object();
    public final Map<Class, List<LobbyCallbacks>> listeners = new HashMap<>();

    public void register(Class eventType, LobbyCallbacks callbacks) {
        List<LobbyCallbacks> list = listeners.get(eventType);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(eventType, list);
        }
        if (!list.contains(callbacks)) {
            list.add(callbacks);
        }
    }

    public void unregister(Class eventType, LobbyCallbacks callbacks) {
        List<LobbyCallbacks> list = listeners.get(eventType);
        if (list != null) {
            list.remove(callbacks);
        }
    }

    /** Hands the event to each callback registered for its type. */
    public void post(LobbyEvent event) {
        List<LobbyCallbacks> list;
        synchronized (lock) {
            List<LobbyCallbacks> registered = listeners.get(event.getClass());
            list = registered == null ? new ArrayList<>() : new ArrayList<>(registered);
        }
        for (LobbyCallbacks callbacks : list) {
            callbacks.onEvent(event);
        }
    }
}
