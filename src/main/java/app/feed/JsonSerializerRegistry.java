package app.feed;

import com.fasterxml.jackson.databind.JsonSerializer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The JSON serializer of each model class, as the serializers register themselves on loading. */
public final class JsonSerializerRegistry {
    public static final Map<Class<?>, JsonSerializer> SERIALIZERS = new ConcurrentHashMap<>();

    private JsonSerializerRegistry() {
    }

    public static void register(Class<?> cls, JsonSerializer serializer) {
        SERIALIZERS.put(cls, serializer);
    }
}
