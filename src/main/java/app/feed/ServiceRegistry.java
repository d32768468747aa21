package app.feed;

import java.util.HashMap;
import java.util.Map;

/** The services a thread view hands down its component tree, by their class. */
public class ServiceRegistry {
    private final Map<Class<?>, Object> services = new HashMap<>();

    public <T> void put(Class<T> type, T service) {
        services.put(type, service);
    }

    public Object get(Class<?> type) {
        return services.get(type);
    }
}
