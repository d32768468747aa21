/*
 * Application-scoped holder whose only state is a lazy provider, built from key 8301 and the
 * injector at construction.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class ExecutorHolder2 {
    public static volatile ExecutorHolder2 INSTANCE;
    public final LazyProvider2 executor;

    public ExecutorHolder2(final InjectorContext injector) {
        this.executor = ProviderFactory.create(8301, injector);
    }

}
