/*
 * Provides one lazily created NotificationActionStore per injector scope through a shared
 * SingletonHolder. The instance has no constructor arguments and carries a single mutable
 * ComponentEvent state field.
 */
package app.feed;

public final class NotificationActionStore {
    public static SingletonHolder sInstanceHolder;
    public ComponentEvent mState;

    // Returns the scoped singleton, creating it when the holder asks for it.
    public static final NotificationActionStore getInstance(InjectorContext injectorContext) {
        NotificationActionStore notificationActionStore;
        // The class lock makes the wrap, check and create sequence atomic across threads. The
        // finally block unlocks the holder even when creation throws.
        synchronized (NotificationActionStore.class) {
            sInstanceHolder = SingletonHolder.wrap(sInstanceHolder);
            try {
                if (sInstanceHolder.needsCreate(injectorContext)) {
                    // Called before creation, and its return value is not used here, because this
                    // constructor takes no context.
                    sInstanceHolder.get();
                    sInstanceHolder.A00 = new NotificationActionStore();
                }
                notificationActionStore = (NotificationActionStore) sInstanceHolder.A00;
            } finally {
                sInstanceHolder.unlock();
            }
        }
        return notificationActionStore;
    }
}
