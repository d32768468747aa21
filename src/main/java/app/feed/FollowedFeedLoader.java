package app.feed;

import java.util.concurrent.Executor;

/** Sends the followed-feed request and delivers its answer on the callback executor. */
public final class FollowedFeedLoader {
    public final ScopedProvider2 injector;
    public final GraphQLService2 queryExecutor;
    public final Executor callbackExecutor;

    public FollowedFeedLoader(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(2, injectorContext);
        this.queryExecutor = (GraphQLService2) ServiceLocator2.getInstance(0, 8766, injector);
        this.callbackExecutor = FeedFetcher.MAIN_THREAD;
    }
}
