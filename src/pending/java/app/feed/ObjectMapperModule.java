/*
 * Lazily builds one shared SerializingObjectMapper from a serializer made by DebugInfoFormatter.
 * It uses double-checked locking on a volatile field with an InitGuard.
 */
package app.feed;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class ObjectMapperModule extends AbstractInjectorModule {
    public static volatile JsonMapperProvider sMapper;
    public static volatile SerializingObjectMapper sObjectMapper;

    public static final SerializingObjectMapper getObjectMapper(InjectorContext s) {
        if (sObjectMapper == null) {
            synchronized (SerializingObjectMapper.class) {
                // InitGuard.begin returns null when no creation is needed, and end() runs even if
                // construction throws.
                InitGuard guard = InitGuard.begin(sObjectMapper, s);
                if (guard != null) {
                    try {
                        s.getApplicationInjector();
                        JsonSerializer3 serializer = DebugInfoFormatter.create();
                        // The mapper reuses the serializer's own deserialization config and passes
                        // null for the other two arguments.
                        sObjectMapper = new SerializingObjectMapper(serializer, serializer._deserializationConfig, null, null);
                    } finally {
                        guard.end();
                    }
                }
            }
        }
        return sObjectMapper;
    }
}
