/*
 * Keeps two listener indexes, one keyed by GraphQLNotificationTag and one by name, each mapping to
 * a set that holds listeners weakly. The constructor reads one experiment boolean and registers
 * every injected listener under the default tag if it is true, or under the default name if not.
 * Both register methods take the write lock, so concurrent registrations run one at a time.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLNotificationTag;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class NotificationTagRegistry {

    public static volatile NotificationTagRegistry instance;
    /**
     * Built lazily through LazyStore with a listener-set id, and kept apart from the weakly held
     * sets below.
     */
    public final Set listeners;
    public final ExecutorService executor;
    public final Map nameListeners;
    public final Map tagListeners;
    public final ReadWriteLock lock;
    public final Lock readLock;
    public final Lock writeLock;
    public final boolean eagerRegistration;

    public NotificationTagRegistry(
            InjectorContext injector,
            Set registeredListeners,
            ExperimentBooleanReader reader) {
        listeners =
                new LazyStore<>(
                        injector,
                        IdTables.LISTENER_SET_ID);

        executor = ExecutorProvider.getBackgroundExecutor(injector);
        nameListeners = new HashMap();
        tagListeners = new HashMap();
        lock = new ReentrantReadWriteLock();
        readLock = lock.readLock();
        writeLock = lock.writeLock();
        // Read once, so a later change to the experiment does not move listeners that are already
        // registered.
        eagerRegistration = reader.getBoolean(599, false);

        for (NotificationListener listener : (Set<NotificationListener>) registeredListeners) {
            if (eagerRegistration) {
                registerForTags(this, listener, NotificationTagSet.DEFAULT_TAG);
                continue;
            }
            registerForNames(this, listener, NotificationTagSet.DEFAULT_NAME);
        }
    }

    /**
     * Creates a tag's set on first use; adding the same listener twice has no effect, and an empty
     * argument list changes nothing.
     */
    public static void registerForTags(NotificationTagRegistry registry, NotificationListener listener, GraphQLNotificationTag... args) {
        registry.writeLock.lock();
        try {
            for (GraphQLNotificationTag tag : args) {
                Set set = (Set) registry.tagListeners.get(tag);
                if (set == null) {
                    // Weak keys let a listener drop out of the set once nothing else references it
                    // strongly.
                    set = Collections.newSetFromMap(new WeakHashMap());
                    registry.tagListeners.put(tag, set);
                }
                set.add(listener);
            }
        } finally {
            // Unlocking in finally releases the lock even if an insert throws.
            registry.writeLock.unlock();
        }
    }

    public static void registerForNames(NotificationTagRegistry registry, NotificationListener listener, String... args) {
        registry.writeLock.lock();
        try {
            for (String name : args) {
                Set set = (Set) registry.nameListeners.get(name);
                if (set == null) {
                    set = Collections.newSetFromMap(new WeakHashMap());
                    registry.nameListeners.put(name, set);
                }
                set.add(listener);
            }
        } finally {
            registry.writeLock.unlock();
        }
    }
}
