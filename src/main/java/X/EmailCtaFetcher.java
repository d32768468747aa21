package X;

import app.feed.GraphQLRequest2;
import app.feed.GraphQLService2;
import app.feed.GraphQlQuery;
import app.feed.InjectorContext;
import app.feed.MainThreadExecutorService;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/** Fetches an instant-articles carousel's email call to action from the back end (binding 34168). */
public final class EmailCtaFetcher {
    private final GraphQLService2 service;

    public EmailCtaFetcher(InjectorContext injector) {
        this.service = GraphQLService2.getInstance(injector);
    }

    /** The callback hears the call to action on the main thread. */
    public void fetch(String ctaId, FutureCallback<GraphQLResult> callback) {
        GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 0, 0L, false, true, 0,
                "InstantArticlesEmailCtaQuery", "node", 0L);
        query.setString("node_id", ctaId);
        Futures.addCallback(service.execute(GraphQLRequest2.create(query)), callback, MainThreadExecutorService.getInstance());
    }
}
