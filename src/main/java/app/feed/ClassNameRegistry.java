/*
 * Keeps a process-wide synchronized set of class names. Registering a class twice stores one
 * entry, and a single unregister removes it.
 */
package app.feed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ClassNameRegistry {

    public static final Set<String> CLASS_NAMES = Collections.synchronizedSet(new HashSet());

    public static void register(Class<?> cls) {
        CLASS_NAMES.add(cls.getName());
    }

    public static void unregister(Class<?> cls) {
        CLASS_NAMES.remove(cls.getName());
    }
}
