/*
 * Provides one application-scoped holder of a ScopedProvider2. getInstance uses double-checked
 * locking on the volatile field and an InitGuard that decides which thread constructs the
 * instance, releasing it in finally.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class TaggingControllerProvider {
    public static volatile TaggingControllerProvider instance;
    public ScopedProvider2 provider;

    public TaggingControllerProvider(InjectorContext injectorLike) {
        this.provider = new ScopedProvider2(1, injectorLike);
    }

    public static final TaggingControllerProvider getInstance(InjectorContext injectorLike) {
        if (instance == null) {
            synchronized (TaggingControllerProvider.class) {
                InitGuard q = InitGuard.enter(instance, injectorLike);
                if (q != null) {
                    try {
                        // Reassigning the parameter means the provider is built against the
                        // application injector, not against the caller's injector.
                        injectorLike = injectorLike.getApplicationInjector();
                        instance = new TaggingControllerProvider(injectorLike);
                    } finally {
                        q.release();
                    }
                }
            }
        }
        return instance;
    }
}
