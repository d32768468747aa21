/*
 * Resolves an executor service and an AnalyticsHelper instance from the injector context once, at
 * construction, and keeps them in final fields.
 */
package app.feed;

import java.util.concurrent.ExecutorService;

/**
 * Holds the dependencies of the template seeding logic.
 */
public final class TemplateFetchDependencies {
    public final AnalyticsHelper fetcher;
    public final ExecutorService executorService;

    public TemplateFetchDependencies(final InjectorContext injectorContext) {
        this.executorService = ExecutorProvider.getExecutorService(injectorContext);
        this.fetcher = AnalyticsHelper.getInstance(injectorContext);
    }
}
