package common;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;

/**
 * Runs the search tabs' queries (binding 41983); provider slot 0: callback executor 8293, slot 1:
 * GraphQLService2 8766, slot 2: ErrorReporter2 41602.
 */
public final class SearchResultFetcher {
    public final ScopedProvider2 provider;

    public SearchResultFetcher(InjectorContext injector) {
        this.provider = new ScopedProvider2(3, injector);
    }
}
