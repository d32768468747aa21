/*
 * Keeps one ranking fetcher for the whole app, made lazily, which holds the GraphQL executor and
 * the named counters that ranking fetches share.
 */
package app.feed;

/** Fetches messaging contact rankings (binding 32821, one per application): the query runner and its counters. */
public final class RankingFetcher {
    private static RankingFetcher instance;

    public final InjectorContext injectionContext;
    public final GraphQLService2 queryExecutor;
    public final RankingCounters counters = new RankingCounters();

    public RankingFetcher(InjectorContext injectionContext) {
        this.injectionContext = injectionContext;
        this.queryExecutor = GraphQLService2.getInstance(injectionContext);
    }

    public static synchronized RankingFetcher getInstance(InjectorContext injector) {
        if (instance == null) {
            // Uses the application injector rather than the caller's, so the shared instance
            // outlives whichever scope first asked.
            instance = new RankingFetcher(injector.getApplicationInjector());
        }
        return instance;
    }
}
