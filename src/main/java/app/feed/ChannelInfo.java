package app.feed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The event channel of one video player: each posted event goes to every listener registered and
 * to the subscribers of its class, as on any {@link EventBus4}.
 */
public class ChannelInfo extends EventBus4 {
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
        post((Event) event);
    }

    @Override
    public void post(Event event) {
        super.post(event);
        if (event instanceof BaseEvent) {
            for (Listener listener : listeners) {
                listener.onEvent((BaseEvent) event);
            }
        }
    }
}
