package app.feed;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.google.common.util.concurrent.FutureCallback;

/** Loads what a video notification opens: a stored notification's story, or a video's story by id. */
public final class NotificationLoader {
    public final ScopedProvider2 scope;

    public NotificationLoader(InjectorContext injector) {
        this.scope = new ScopedProvider2(4, injector);
    }

    /** Fetches the video with this id (the same video query as the player's) for the callback. */
    public void load(String videoId, FutureCallback callback) {
        GraphQLFetcher fetcher = (GraphQLFetcher) ServiceLocator2.getService(0, 16443, scope);
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(634);
        query.addStringVariable(videoId, 148);
        GraphQLRequest2 request = GraphQLRequest2.of(query);
        FutureCallbacks.addCallback(fetcher.service.fetch(request), callback, fetcher.executor);
    }
}
