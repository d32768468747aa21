/*
 * Builds the ad-break query for one id and submits it through the GraphQL service. It then
 * attaches an AdBreakFetchCallback, which reports to the given listener on an executor taken from
 * the injector.
 */
package app.feed;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

import java.util.concurrent.Executor;

public final class AdBreakFetcher {
    public FutureTaskHandle graphQLHandle;
    public ScopedProvider2 injector;

    public AdBreakFetcher(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(2, injectorContext);
    }

    public final void fetchAdBreaks(String str, AdBreakListener adBreakListener) {
        GQSQStringShape0S0000000 gQSQStringShape0S0000000 = new GQSQStringShape0S0000000(105);
        gQSQStringShape0S0000000.setStringParam(str, 148);
        gQSQStringShape0S0000000.setBooleanParam("is_broadcasting", false);
        GraphQLRequest2 of = GraphQLRequest2.of(gQSQStringShape0S0000000);
        of.setFetchPolicy(FetchPolicy2.FULLY_CACHED);
        // The same 3600 serves as both cache TTL and stale TTL, so one value governs both limits.
        long j = 3600;
        of.setCacheTtl(j);
        of.setStaleTtl(j);
        // The handle is replaced on each call, so only the latest request stays referenced here.
        this.graphQLHandle = ((GraphQLService2) ServiceLocator2.getService(0, 8766, this.injector)).fetch(of);
        FutureCallbacks.addCallback(this.graphQLHandle, new AdBreakFetchCallback(this, adBreakListener), (Executor) ServiceLocator2.getService(1, 8280, this.injector));
    }
}
