/*
 * Builds a megaphone query for one location, sends it at non-interactive priority and blocks the
 * calling thread until the response is mapped by ViewerExtractor. The constructor only stores the
 * fetcher, location and caller context; call() reads the image sizes and the service provider from
 * the fetcher. A performance event is marked before the request is built, and a failed or
 * interrupted query surfaces from get() as ExecutionException or InterruptedException.
 */
package app.feed;

import com.google.common.util.concurrent.Futures;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLMegaphoneLocation;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape7S0100000;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.http.interfaces.RequestPriority;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * Fetches the megaphone for one location and blocks until the query completes.
 */
public final class FetchMegaphoneCallable implements Callable {
    public final MegaphoneFetcher fetcher;
    public final CallerContext callerContext;
    public final GraphQLMegaphoneLocation location;

    /**
     * Nothing is null-checked here, so a null location fails only later, when call() invokes
     * toString() on it.
     */
    public FetchMegaphoneCallable(MegaphoneFetcher megaphoneFetcher, GraphQLMegaphoneLocation graphQLMegaphoneLocation, CallerContext callerContext) {
        this.fetcher = megaphoneFetcher;
        this.location = graphQLMegaphoneLocation;
        this.callerContext = callerContext;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        GQSQStringShape0S0000000 gQSQStringShape0S0000000 = new GQSQStringShape0S0000000(384);
        // The location goes into the query as its string form.
        gQSQStringShape0S0000000.A0F(this.location.toString(), 71);
        gQSQStringShape0S0000000.A0C(this.fetcher.megaphoneImageSize, 48);
        // The facepile size is passed by name, the other arguments by index.
        gQSQStringShape0S0000000.A04("facepile_img_size", this.fetcher.facepileImageSize);
        // Both service lookups below resolve through this fetcher's provider.
        MegaphoneFetcher megaphoneFetcher = this.fetcher;
        CallerContext callerContext = this.callerContext;
        ((PerformanceLogger) ServiceLocator2.get(2, 17430, megaphoneFetcher.provider)).markEvent("megaphone_fetch_request_sent");
        GraphQLRequest2 graphRequest = GraphQLRequest2.create(gQSQStringShape0S0000000);
        // The caller context is attached before the request is handed to the executor.
        graphRequest.callerContext = callerContext;
        graphRequest.setRequestPriority(RequestPriority.NON_INTERACTIVE);
        // The extraction runs on whichever thread completes the query. The result is null when
        // ViewerExtractor finds no viewer.
        return (GQLTypeModelWTreeShape7S0100000) Futures.transform(((GraphQLQueryExecutor) ServiceLocator2.get(1, 8766, megaphoneFetcher.provider)).execute(graphRequest), new ViewerExtractor(megaphoneFetcher), CallerThreadExecutor.INSTANCE).get();
    }
}
