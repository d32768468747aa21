/*
 * Lazily creates one shared instance per process, using double-checked locking with InitGuard. The
 * application injector is requested before construction. A null guard skips construction and
 * returns sInstance as it is.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class AppScopedSingleton {
    public static volatile AppScopedSingleton sInstance;

    public static final AppScopedSingleton getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (AppScopedSingleton.class) {
                InitGuard initHelper = InitGuard.enter(sInstance, injector);
                if (initHelper != null) {
                    try {
                        injector.getApplicationInjector();
                        sInstance = new AppScopedSingleton();
                    } finally {
                        initHelper.release();
                    }
                }
            }
        }
        return sInstance;
    }
}
