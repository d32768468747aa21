/*
 * Application-scoped holder whose constructor builds one ScopedProvider2 from the injector and a
 * fixed integer, then exposes it as a field.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class CachedServiceHolder {

    public static volatile CachedServiceHolder instance;
    public ScopedProvider2 provider;

    public CachedServiceHolder(InjectorContext injector) {
        provider =
                new ScopedProvider2(
                        16,
                        injector);
    }
}
