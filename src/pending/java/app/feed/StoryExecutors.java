/*
 * Bundles an analytics helper and an executor service, both resolved from the given injector at
 * construction.
 */
package app.feed;

import java.util.concurrent.ExecutorService;

public final class StoryExecutors {
    public final AnalyticsHelper logger;
    public final ExecutorService executor;

    public StoryExecutors(InjectorContext injector) {
        this.logger = AnalyticsHelper.get(injector);
        this.executor = ExecutorProvider.getExecutor(injector);
    }
}
