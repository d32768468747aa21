/*
 * Provides one application-scoped instance that finds the PushService for a type by scanning an
 * injected set of services on every call. getInstance creates that instance under the class lock
 * from the application injector, and a null guard leaves the field as it is.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

import java.util.Set;

@ApplicationScoped
public final class PushServiceRegistry {
    public static volatile PushServiceRegistry instance;
    public ScopedProvider2 injectorRef;

    public PushServiceRegistry(InjectorContext context) {
        this.injectorRef = new ScopedProvider2(1, context);
    }

    public static final PushServiceRegistry getInstance(InjectorContext context) {
        if (instance == null) {
            synchronized (PushServiceRegistry.class) {
                InitGuard guard = InitGuard.begin(instance, context);
                if (guard != null) {
                    try {
                        InjectorContext appInjector = context.getApplicationInjector();
                        instance = new PushServiceRegistry(appInjector);
                    } finally {
                        guard.end();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Returns the first service whose type field is the same object as the argument; with no match
     * it throws IllegalStateException naming the type. Being synchronized on the instance, lookups
     * run one at a time.
     */
    public final synchronized PushService findPushService(PushServiceType type) {
        Set<PushService> services = (Set<PushService>) ServiceLocator2.lookup(0, 8340, injectorRef);
        for (PushService service : services) {
            if (service.type == type) {
                return service;
            }
        }
        throw new IllegalStateException("Unknown push service type: " + type);
    }
}
