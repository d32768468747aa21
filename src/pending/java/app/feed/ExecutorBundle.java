/*
 * Holds the UI and background executors, a GraphQLService2 and a ClientIdProvider. All are
 * resolved once from the injector context in the constructor and kept in final fields.
 */
package app.feed;

import java.util.concurrent.Executor;

public final class ExecutorBundle {
    public final GraphQLService2 pageFetcher;
    public final Executor uiExecutor;
    public final Executor backgroundExecutor;
    public final ClientIdProvider sessionCache;

    public ExecutorBundle(InjectorContext injectorContext) {
        this.pageFetcher = GraphQLService2.get(injectorContext);
        this.uiExecutor = ExecutorProvider.getUiExecutor(injectorContext);
        this.backgroundExecutor = ExecutorProvider.getBackgroundExecutor(injectorContext);
        this.sessionCache = ClientIdProvider.get(injectorContext);
    }
}
