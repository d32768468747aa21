/*
 * Builds a fresh suggestion query on each call and runs it through the injected GraphQL service.
 * The caller gets the pending result as a future and handles success or failure itself.
 */
package X;

import app.feed.GraphQLRequest2;
import app.feed.GraphQLService2;
import app.feed.GraphQlQuery;
import app.feed.InjectorContext;
import app.feed.FetchPolicy2;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

/** Asks the back end for the people it suggests the viewer invites (event_invite_suggestions). */
public final class InviteInteractor {
    private final GraphQLService2 queryExecutor;

    public InviteInteractor(InjectorContext injector) {
        this.queryExecutor = GraphQLService2.getInstance(injector);
    }

    public ListenableFuture<GraphQLResult> fetchSuggestions() {
        GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 0, 0, true, false, 0,
                "EventInviteSuggestionsQuery", "event_invite_suggestions", 0);
        GraphQLRequest2 request = GraphQLRequest2.create(query);
        // The fetch policy has to be set before execute, because the request is handed to the
        // executor on the next line.
        request.setFetchPolicy(FetchPolicy2.NETWORK_ONLY);
        return queryExecutor.execute(request);
    }
}
