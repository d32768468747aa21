package app.feed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The event channel of one video player: each posted event goes to every listener registered. */
public class ChannelInfo {
    public interface Listener {
        void onEvent(BaseEvent event);
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void register(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(Listener listener) {
        listeners.remove(listener);
    }

    public void post(BaseEvent event) {
        for (Listener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
