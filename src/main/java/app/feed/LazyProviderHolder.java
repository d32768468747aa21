/*
 * Application-scoped holder whose constructor fetches two LazyProvider2 instances from
 * ProviderFactory by fixed numeric ids and keeps them in final fields.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class LazyProviderHolder {

    public static volatile LazyProviderHolder instance;
    public final LazyProvider2 primaryProvider;
    public final LazyProvider2 secondaryProvider;

    public LazyProviderHolder(InjectorContext injector) {

        primaryProvider =
                ProviderFactory.getProvider(
                        41690,
                        injector);

        // Both lookups run eagerly, in this order, during construction.
        secondaryProvider =
                ProviderFactory.getProvider(
                        8227,
                        injector);
    }
}
