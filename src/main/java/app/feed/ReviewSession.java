/*
 * Application-scoped holder of an atomic reference to the current value, with a scoped provider
 * built from the injector at construction.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

import java.util.concurrent.atomic.AtomicReference;

@ApplicationScoped
public final class ReviewSession {
    public static volatile ReviewSession instance;
    public final AtomicReference current = new AtomicReference<>();
    public ScopedProvider2 scopedProvider;

    public ReviewSession(InjectorContext injector) {
        this.scopedProvider = new ScopedProvider2(0, injector);
    }
}
