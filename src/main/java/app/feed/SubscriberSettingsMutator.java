/*
 * Holds the injector and executor service built from one injector context;
 * SubscriberSettingsMutationCallback reads this injector to report failures.
 */
package app.feed;

import java.util.concurrent.ExecutorService;

public final class SubscriberSettingsMutator {
    public final ExecutorService executor;
    public ScopedProvider2 injector;
    
    public SubscriberSettingsMutator(InjectorContext injectorContext) {
        super();
        this.injector = new ScopedProvider2(2, injectorContext);
        this.executor = ExecutorProvider.getExecutorService(injectorContext);
    }
}
