/*
 * Supplies one application-wide PinRequestFactory, created lazily by the first getInstance call
 * under a class lock.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class PinRequestFactory {
    public static volatile PinRequestFactory instance;

    public static final PinRequestFactory getInstance(final InjectorContext injectorLike) {
        // Double-checked locking: the volatile field lets later calls skip the lock. The instance
        // is built only when InitGuard.create returns a guard, which is released in finally even
        // if construction throws.
        if (instance == null) {
            synchronized (PinRequestFactory.class) {
                InitGuard init = InitGuard.create(instance, injectorLike);
                if (init != null) {
                    try {
                        injectorLike.getApplicationInjector();
                        instance = new PinRequestFactory();
                    } finally {
                        init.release();
                    }
                }
            }
        }

        return instance;
    }
}
