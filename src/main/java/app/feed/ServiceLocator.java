/*
 * Finds a ModuleMarker instance by class and caches it. getInstance first checks the synchronized
 * cache. Otherwise it scans the injected set for the first marker that is an instance of the
 * requested class, caches it under that class and returns it cast. If nothing matches, it throws
 * IllegalStateException.
 */
package app.feed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ServiceLocator {
    public final Map instanceCache = Collections.synchronizedMap(new HashMap());
    public ScopedProvider2 injector;

    public ServiceLocator(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }

    public final <T> T getInstance(final Class<T> serviceClass) {
        Object instance = instanceCache.get(serviceClass);
        if (instance == null) {
            // The first match in the set's iteration order wins, so when several markers implement
            // the requested type, which one is cached depends on that order.
            for (ModuleMarker marker : (Set<ModuleMarker>) ServiceLocator2.getInstance(0, 8362, this.injector)) {
                if (serviceClass.isInstance(marker)) {
                    this.instanceCache.put(serviceClass, marker);
                    instance = marker;
                    break;
                }
            }
            if (instance == null) {
                throw new IllegalStateException(
                        "No instance of " + serviceClass + " was found");
            }
        }
        return serviceClass.cast(instance);
    }
}
