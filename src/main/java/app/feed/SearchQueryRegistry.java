package app.feed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The search screens that take search queries now, each with the view it shows them in. */
public final class SearchQueryRegistry {
    public final Set<FragmentQueryCallback> callbacks = new CopyOnWriteArraySet<>();

    public void register(FragmentQueryCallback callback) {
        callbacks.add(callback);
    }

    public void unregister(FragmentQueryCallback callback) {
        if (callback != null) {
            callbacks.remove(callback);
        }
    }
}
