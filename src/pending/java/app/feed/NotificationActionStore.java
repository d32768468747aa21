package app.feed;

public final class NotificationActionStore {
    public static SingletonHolder3 sInstanceHolder;
    public ComponentEvent mState;

    // Returns the scoped singleton, creating it when the holder asks for it.
    public static final NotificationActionStore getInstance(InjectorContext injectorContext) {
        NotificationActionStore notificationActionStore;
        synchronized (NotificationActionStore.class) {
            sInstanceHolder = SingletonHolder3.wrap(sInstanceHolder);
            try {
                if (sInstanceHolder.needsCreate(injectorContext)) {
                    // Fetches the holder's context even though the store takes none. Creation
                    // stays inside the lock, and the finally block unlocks even if it throws.
                    sInstanceHolder.get();
                    sInstanceHolder.instance = new NotificationActionStore();
                }
                notificationActionStore = (NotificationActionStore) sInstanceHolder.instance;
            } finally {
                sInstanceHolder.unlock();
            }
        }
        return notificationActionStore;
    }
}
