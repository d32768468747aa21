package app.feed;

import java.util.HashMap;
import java.util.Map;

/**
 * The checkout's picker store (one per app): the listeners of each checkout, by the store key
 * that the picker's params carry. A picker's presenter is among them while the picker is resumed.
 */
public final class PickerStore {
    private static volatile PickerStore instance;

    private final Map<String, PickerListenerRegistry> registries = new HashMap<>();

    public static PickerStore getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (PickerStore.class) {
                if (instance == null) {
                    instance = new PickerStore();
                }
            }
        }
        return instance;
    }

    /** The listeners of one checkout; made on first use. */
    public synchronized PickerListenerRegistry getListenerRegistry(String storeKey) {
        PickerListenerRegistry registry = registries.get(storeKey);
        if (registry == null) {
            registry = new PickerListenerRegistry();
            registries.put(storeKey, registry);
        }
        return registry;
    }
}
