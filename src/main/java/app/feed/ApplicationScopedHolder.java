/*
 * Lazily builds a single shared ApplicationScopedHolder, an event bus subclass, with
 * double-checked locking on the volatile instance field.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class ApplicationScopedHolder extends MediaStoreEventBus {
    public static volatile ApplicationScopedHolder instance;

    public static final ApplicationScopedHolder getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (ApplicationScopedHolder.class) {
                // Creation runs only when begin returns a guard, and the finally block calls end
                // even if construction throws.
                InitGuard guard = InitGuard.begin(instance, injectorContext);
                if (guard != null) {
                    try {
                        injectorContext.getApplicationInjector();
                        instance = new ApplicationScopedHolder();
                    } finally {
                        guard.end();
                    }
                }
            }
        }
        return instance;
    }
}
