package app.feed;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/**
 * What a screen fetches its data through (binding 41559): a scope for the fetch services and the
 * main-thread executor that the answers are handed to.
 */
public final class ServiceCaller {
    public final ScopedProvider2 injector;
    public final Executor executor;

    public ServiceCaller(InjectorContext injector) {
        this.injector = new ScopedProvider2(1, injector);
        this.executor = ContextCompat.getMainExecutor(injector.getContext());
    }
}
