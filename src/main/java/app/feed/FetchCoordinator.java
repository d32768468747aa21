/*
 * Holds what a GraphQL fetch needs: a millisecond clock, plus an AdsConfig and a GraphQLService2
 * resolved from the given injector. It also has a pendingFuture slot, null until set, and a
 * started flag that begins false.
 */
package app.feed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FetchCoordinator {
    public static volatile FetchCoordinator instance;
    public final MillisClock clock = SystemClock2.INSTANCE;
    public final AdsConfig fetchHelper;
    public final GraphQLService2 networkHelper;
    public ListenableFuture pendingFuture;
    public AtomicBoolean started;

    public FetchCoordinator(InjectorContext injector) {
        this.fetchHelper = AdsConfig.getInstance(injector);
        this.networkHelper = GraphQLService2.getInstance(injector);
        this.started = new AtomicBoolean(false);
    }
}
