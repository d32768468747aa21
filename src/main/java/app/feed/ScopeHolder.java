/*
 * Application-scoped holder whose only state is a scoped provider, built from the injector it is
 * given.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class ScopeHolder {
    public static volatile ScopeHolder instance;
    public ScopedProvider2 scope;

    public ScopeHolder(InjectorContext injector) {
        scope = new ScopedProvider2(0, injector);
    }
}
