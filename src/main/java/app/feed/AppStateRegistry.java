/*
 * Keeps a process-wide set of listener classes; keys are Class objects, so registering one class
 * twice keeps a single entry and one unregister removes it.
 */
package app.feed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The classes that want the app's foreground/background changes, registered while they do. */
public final class AppStateRegistry {
    /**
     * The synchronized wrapper makes each add, remove and contains call atomic across threads.
     */
    private static final Set<Class<?>> registered = Collections.synchronizedSet(new HashSet<>());

    private AppStateRegistry() {}

    public static void register(Class<?> listener) {
        registered.add(listener);
    }

    public static void unregister(Class<?> listener) {
        registered.remove(listener);
    }

    public static boolean isRegistered(Class<?> listener) {
        return registered.contains(listener);
    }
}
