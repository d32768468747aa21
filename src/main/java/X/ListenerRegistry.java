/*
 * Creates one process-wide registry lazily. The set copies itself on each write, so
 * notifyOffersFlowEnded loops over a snapshot, and a listener may register or unregister during a
 * callback without disturbing the loop.
 */
package X;

import app.feed.InjectorContext;

import java.util.concurrent.CopyOnWriteArraySet;

/** The application's stonehenge offers listeners; each is held once, and told in the order registered. */
public final class ListenerRegistry {
    /**
     * Marked volatile so the double-checked lock in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile ListenerRegistry instance;

    private final CopyOnWriteArraySet<StonehengeOffersListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * The injector is not used; every call returns the same registry.
     */
    public static ListenerRegistry getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (ListenerRegistry.class) {
                if (instance == null) {
                    instance = new ListenerRegistry();
                }
            }
        }
        return instance;
    }

    public void register(StonehengeOffersListener listener) {
        listeners.add(listener);
    }

    public void unregister(StonehengeOffersListener listener) {
        listeners.remove(listener);
    }

    public void notifyOffersFlowEnded(String pageId) {
        for (StonehengeOffersListener listener : listeners) {
            listener.onOffersFlowEnded(pageId);
        }
    }
}
