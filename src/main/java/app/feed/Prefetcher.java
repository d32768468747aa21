package app.feed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The prefetcher a tree hands its paginated lists: it keeps each list (by its id) with the handler
 * that hears the list's lifecycle, and tells a list when it is detached.
 */
public final class Prefetcher {
    public final Executor executor;
    private final Map<String, ComponentEvent> lists = new HashMap<>();

    public Prefetcher(Executor executor) {
        this.executor = executor;
    }

    public synchronized void register(String listId, ComponentEvent lifecycleHandler) {
        lists.put(listId, lifecycleHandler);
    }

    /** The list leaves its screen: its handler hears a detach (lifecycle type 1). */
    public void detach(String listId) {
        ComponentEvent handler;
        synchronized (this) {
            handler = lists.remove(listId);
        }
        if (handler != null) {
            handler.dispatch(new LifecycleEvent(1));
        }
    }
}
