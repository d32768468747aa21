/*
 * Sends the private-sharing GraphQL requests: two queries and one mutation. Each goes through
 * GraphQLService2, and its result is delivered to the caller's ResultCallback on the injected
 * executor. Both queries are marked NETWORK_ONLY; the mutation sets no fetch policy.
 */
package app.feed;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

import java.util.concurrent.ExecutorService;

public final class PrivateSharingFetcher {
    public final ExecutorService executor;
    public final GraphQLService2 queryService;

    public PrivateSharingFetcher(InjectorContext injector) {
        this.executor = ExecutorProvider.get(injector);
        this.queryService = GraphQLService2.getInstance(injector);
    }

    /**
     * Builds a parameterized query with the two strings bound as variables, then sends it the same
     * way as fetchPrivateSharing.
     */
    public final void fetchWithParams(String scope, String privacyScope, ResultCallback callback) {
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(646);
        query.addStringVariable(scope, 115);
        query.addStringVariable(privacyScope, 40);
        GraphQLRequest2 request = GraphQLRequest2.of(query);
        request.setFetchPolicy(FetchPolicy2.NETWORK_ONLY);
        FutureCallbacks.addCallback(this.queryService.query(request), callback, this.executor);
    }

    public final void fetchPrivateSharing(ResultCallback callback) {
        FetchPolicy2 fetchPolicy = FetchPolicy2.NETWORK_ONLY;
        GraphQLRequest2 request = GraphQLRequest2.of(new GQSQStringShape0S0000000(647));
        request.setFetchPolicy(fetchPolicy);
        FutureCallbacks.addCallback(this.queryService.query(request), callback, this.executor);
    }

    /**
     * Sends the enabled flag under the key "input" as a mutation; the callback gets whatever the
     * mutation future yields.
     */
    public final void setPrivateSharing(boolean enabled, ResultCallback callback) {
        SharingInput sharingInput = new SharingInput();
        sharingInput.put("input", enabled);
        GraphQLRequest2 request = GraphQLRequest2.ofMutation(sharingInput);
        FutureCallbacks.addCallback(this.queryService.mutate(request), callback, this.executor);
    }
}
