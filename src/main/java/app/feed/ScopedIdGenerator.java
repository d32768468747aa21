/*
 * User-scoped holder of an AtomicInteger and an AtomicLong, both starting at zero, reached through
 * getInstance. getInstance locks the class, lets the static SingletonHolder decide whether to
 * build a new instance, and releases the holder in finally, even if construction throws.
 */
package app.feed;

import com.facebook.auth.userscope.UserScoped;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

@UserScoped
public final class ScopedIdGenerator {
    public static SingletonHolder sScopeHolder;
    public ScopedProvider2 mInjector;
    public AtomicInteger mIntIds;
    public AtomicLong mLongIds;

    public ScopedIdGenerator(InjectorContext injector) {
        mInjector = new ScopedProvider2(1, injector);
        mIntIds = new AtomicInteger();
        mLongIds = new AtomicLong();
    }

    public static final ScopedIdGenerator getInstance(InjectorContext injector) {
        synchronized (ScopedIdGenerator.class) {
            sScopeHolder = SingletonHolder.ensureHolder(sScopeHolder);

            ScopedIdGenerator instance;
            try {
                if (sScopeHolder.shouldCreate(injector)) {
                    InjectorContext injector2 = (InjectorContext) sScopeHolder.getInjector();
                    // Built with the holder's injector, not the argument, which only feeds
                    // shouldCreate.
                    sScopeHolder.A00 = new ScopedIdGenerator(injector2);
                }
                instance = (ScopedIdGenerator) sScopeHolder.A00;
            } finally {
                sScopeHolder.release();
            }

            return instance;
        }
    }
}
