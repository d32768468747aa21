/*
 * Same four dependencies as ExecutorBundle, resolved once from the injector context in a different
 * order and kept in final fields.
 */
package app.feed;

import java.util.concurrent.Executor;

public final class ExecutorBundleAlt {
    public final Executor uiExecutor;
    public final Executor backgroundExecutor;
    public final ClientIdProvider sessionCache;
    public final GraphQLService2 pageFetcher;

    public ExecutorBundleAlt(InjectorContext injectorContext) {
        this.uiExecutor = ExecutorProvider.getUiExecutor(injectorContext);
        this.backgroundExecutor = ExecutorProvider.getBackgroundExecutor(injectorContext);
        this.sessionCache = ClientIdProvider.get(injectorContext);
        this.pageFetcher = GraphQLService2.get(injectorContext);
    }
}
