package app.feed;

import android.content.Context;

/**
 * Registers one watch-and-more controller's screen-size listener with the application, once:
 * later binds attach the registered key again and unbinds detach it, so the listener hears size
 * changes only while a player is bound.
 */
public final class SizeListenerRegistry {
    /** Attaches and detaches a registered listener's callbacks with the application context. */
    public static final class ListenerManager {
        public final Context context;
        private boolean attached;

        public ListenerManager(Context context) {
            this.context = context;
        }

        public void attach(SizeListenerAdapter key) {
            if (key != null && !this.attached) {
                this.context.registerComponentCallbacks(key);
                this.attached = true;
            }
        }

        public void detach(SizeListenerAdapter key) {
            if (key != null && this.attached) {
                this.context.unregisterComponentCallbacks(key);
                this.attached = false;
            }
        }
    }

    public final ListenerManager listenerManager;
    public boolean registered;
    public SizeListenerAdapter sizeListenerKey;

    public SizeListenerRegistry(InjectorContext injector) {
        this.listenerManager = new ListenerManager(AppContextProvider.getContext(injector));
    }

    public void register(ControlsSizeListener listener, SizeListenerAdapter adapter) {
        adapter.listener = listener;
        this.sizeListenerKey = adapter;
        this.registered = true;
        this.listenerManager.attach(adapter);
    }
}
