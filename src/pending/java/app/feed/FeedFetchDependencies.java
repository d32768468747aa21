/*
 * Gathers the services a feed fetch needs from an injector context into one object, which
 * subscribers read through its fields. Most fields are fixed at construction, but the feed
 * listener and the provider list stay assignable. The fetch executor is read from a static holder
 * rather than built for each instance.
 */
package app.feed;

import com.facebook.graphservice.interfaces.GraphQLService;

import java.util.concurrent.ExecutorService;

public final class FeedFetchDependencies {
    public FeedStoryConsumer feedListener;
    public ScopedProvider2 providerList;
    public final NetworkCache networkCache;
    public final FeedRequestSettings channelRegistry;
    public final GraphQLService graphQLService;
    public final AssetStore assetStore;
    public final ExecutorService fetchExecutor;
    public final FeedRequestFactory requestFactory;
    public final CastConfig clock;
    public final FeedStateTracker stateTracker;
    public final MillisClock timer;
    public final FeedFetchLogger fetchLogger;
    public final FeedConfigStore configStore;
    public final FeedRenderConfig tracker;

    public FeedFetchDependencies(InjectorContext injectorContext) {
        // Backs the lazy ServiceLocator2.resolve lookups that subscribers make through this
        // controller; the 4 is passed as it stands.
        this.providerList = new ScopedProvider2(4, injectorContext);
        this.networkCache = new NetworkCache(injectorContext);
        this.channelRegistry = FeedRequestSettings.get(injectorContext);
        this.graphQLService = GraphServiceModule.provideGraphQLService(injectorContext);
        this.assetStore = new AssetStore(GraphServiceModule.provideAsset(injectorContext), new GatekeeperWrapper(GatekeeperProvider.get(injectorContext)));
        // The feed fetch executor is shared and created once on first use.
        if (FeedExecutorHolder.executor == null) {
            // Inside the lock, InitGuard decides whether setup runs. A null guard skips the build,
            // and the holder's current value is used.
            synchronized (FeedExecutorHolder.lock) {
                InitGuard initGuard = InitGuard.create(FeedExecutorHolder.executor, injectorContext);
                if (initGuard != null) {
                    try {
                        // The executor is built from application-level services, not from the
                        // context given to this constructor.
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        FeedExecutorHolder.executor = ExecutorFactory2.get(applicationInjector).newExecutor(ExecutorModule.get(applicationInjector).executorPool, ThreadPriority.URGENT, "FeedFetchExecutor");
                    } finally {
                        // Releases the guard even if building the executor throws.
                        initGuard.release();
                    }
                }
            }
        }
        this.fetchExecutor = FeedExecutorHolder.executor;
        this.requestFactory = FeedRequestFactory.get(injectorContext);
        // A new CastConfig for each instance; subscribers stamp stories with the time from its
        // time source.
        this.clock = new CastConfig();
        this.stateTracker = FeedStateTracker.get(injectorContext);
        this.timer = SystemClock2.instance;
        this.fetchLogger = new FeedFetchLogger(injectorContext);
        this.configStore = FeedConfigStore.get(injectorContext);
        this.tracker = FeedRenderConfig.get(injectorContext);
    }
}
