/*
 * Typeahead data source that runs a GraphQL query, shape 339, with the device density and a
 * group_count value of 20. It hands the resulting future to a CountFetchCallback together with the
 * caller's callback, run on an executor taken from the same scope.
 */
package app.feed;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

import java.util.concurrent.ExecutorService;

public final class GroupCountFetcher implements TypeaheadFetcher {

    public ScopedProvider2 scope;

    public GroupCountFetcher(InjectorContext injectorCtx) {
        this.scope = new ScopedProvider2(2, injectorCtx);
    }

    @Override
    public final void fetch(TokenResultsCallback tokenResultsCallback) {
        GraphQLService2 graphqlService = (GraphQLService2) ServiceLocator2.getService(0, 8766, this.scope);
        GQSQStringShape0S0000000 graphqlSession = new GQSQStringShape0S0000000(339);
        graphqlSession.A0B(SamplingProvider.getDensity().toDouble(), 3);
        graphqlSession.A04("group_count", 20);
        // fetch returns as soon as the request is queued. Results reach tokenResultsCallback only
        // through CountFetchCallback, on the executor from slot 1.
        FutureCallbacks.addCallbacks(graphqlService.execute(GraphQLRequest2.create(graphqlSession)), new CountFetchCallback(this, tokenResultsCallback), (ExecutorService) ServiceLocator2.getService(1, 8293, this.scope));
    }
}
