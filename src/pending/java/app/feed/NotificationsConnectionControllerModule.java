/*
 * Keeps one notifications connection controller manager per process, created on first request from
 * the application injector.
 */
package app.feed;

import com.facebook.inject.InjectorModule;
import com.facebook.notifications.sync.BaseNotificationsConnectionControllerManager;

@InjectorModule
public final class NotificationsConnectionControllerModule extends AbstractInjectorModule {
    /**
     * Volatile, so the unlocked null check sees a completely constructed manager once another
     * thread has published it.
     */
    public static volatile BaseNotificationsConnectionControllerManager instance;
    public static final Object lock = new Object();

    // Lazily creates the shared manager through the application injector.
    public static final BaseNotificationsConnectionControllerManager getNotificationsControllerManager(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (lock) {
                // Creation happens only when enter returns a guard, and exit runs in finally so
                // the guard is released even if creation throws, leaving instance null.
                InitGuard guard = InitGuard.enter(instance, injectorContext);
                if (guard != null) {
                    try {
                        instance = (BaseNotificationsConnectionControllerManager) ProviderFactory.of(
                                33887,
                                injectorContext.getApplicationInjector()).get();
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }
}
