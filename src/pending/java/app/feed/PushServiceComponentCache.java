/*
 * Lazily creates one shared instance and hands out one PushServiceConfig and one
 * PushServiceConnection per PushServiceType. Each is built on its first request and reused
 * afterwards. Both maps are static, so cached entries outlive and are shared by every instance,
 * and each map is locked on itself. getConnection fetches its config through getConfig, so a
 * connection and a later getConfig call for that type see the same config object.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import java.util.HashMap;

public final class PushServiceComponentCache {
    public static volatile PushServiceComponentCache instance;
    public static final HashMap configCache = new HashMap();
    public static final HashMap connectionCache = new HashMap();
    
    public final APAProviderShape0S0000000 configProvider;
    public final APAProviderShape0S0000000 connectionProvider;

    public PushServiceComponentCache(InjectorContext context) {
        this.configProvider = new APAProviderShape0S0000000(context, 733);
        this.connectionProvider = new APAProviderShape0S0000000(context, 735);
    }

    public static final PushServiceComponentCache getInstance(InjectorContext context) {
        if (instance == null) {
            synchronized (PushServiceComponentCache.class) {
                // A null guard skips construction and returns instance as it stands. guard.end
                // runs in finally even when the constructor throws.
                InitGuard guard = InitGuard.begin(instance, context);
                if (guard != null) {
                    try {
                        // The instance is built from the application injector, not from the
                        // caller's context.
                        InjectorContext appInjector = context.getApplicationInjector();
                        instance = new PushServiceComponentCache(appInjector);
                    } finally {
                        guard.end();
                    }
                }
            }
        }
        return instance;
    }

    public final PushServiceConfig getConfig(PushServiceType type) {
        HashMap map = configCache;
        synchronized (map) {
            if (!map.containsKey(type)) {
                APAProviderShape0S0000000 provider = configProvider;
                map.put(type, new PushServiceConfig(provider, type));
            }
            return (PushServiceConfig)map.get(type);
        }
    }

    /**
     * The service argument matters only when the first connection for a type is built; later calls
     * with another service still get the cached connection.
     */
    public final PushServiceConnection getConnection(PushServiceType type, PushService service) {
        HashMap map = connectionCache;
        synchronized (map) {
            if (!map.containsKey(type)) {
                APAProviderShape0S0000000 provider = connectionProvider;
                // This nests the config-map lock inside the connection-map lock; getConfig never
                // takes the connection lock.
                PushServiceConfig config = getConfig(type);
                map.put(type, new PushServiceConnection(provider, type, service, config));
            }
            return (PushServiceConnection)map.get(type);
        }
    }
}
