/*
 * Works as a MapFunction step that, given a ResultTag, runs a PIN reset pay-method query for the
 * current viewer and returns the transformed future wrapped with that tag. apply builds an input
 * object from PinResetParams, the viewer id and a session id, and places it under the "input"
 * query parameter. It then submits the query through GraphQLExecutor2 and routes the result
 * through a PinResetCallback bound to the ServiceContext.
 */
package app.feed;

import com.google.common.util.concurrent.Futures;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

public final class PinResetPayMethodFetcher implements MapFunction {
    public final FetchContext2 fetchContext;
    public final PinResetParams params;

    public PinResetPayMethodFetcher(final FetchContext2 fetchContext, final PinResetParams params) {
        this.fetchContext = fetchContext;
        this.params = params;
    }

    @Override
    public final Object apply(final Object obj) {
        final ResultTag tag = (ResultTag) obj;
        final ServiceContext serviceContext = this.fetchContext.serviceContext;
        final PinResetParams params = this.params;
        final ScopedProvider2 scopedProvider = serviceContext.scopedProvider;

        final GraphQLExecutor2 executor = (GraphQLExecutor2) ServiceLocator2.get(3, 8771, scopedProvider);

        final String userId = ((ViewerContext) ServiceLocator2.get(1, 8850, scopedProvider)).mUserId;

        final GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(268);
        input.A0G(params.requestId, 104);
        // specific_req is "FIRST_SCREEN" when params.firstScreen is true and "REGULAR" otherwise.
        input.A0A("specific_req", params.firstScreen ? "FIRST_SCREEN" : "REGULAR");
        input.A0G(userId, 3);
        // SessionIdProvider.get() is called separately for this field and for client_mutation_id
        // on the next line, and each uses what its own call returns.
        input.A0G(SessionIdProvider.get().toString(), 78);
        ((GraphQlCallInput) input).A00.A0N("client_mutation_id", SessionIdProvider.get().toString());

        final GraphQlQueryParamSet queryParams = new GraphQlQueryParamSet();
        queryParams.setParam("input", input);

        Preconditions.checkArgument(true);

        // The query's model class, ids, flags and name are fixed; only the parameters set next
        // change per call.
        final GraphQlQuery query = new GraphQlQuery(
                GSTModelShape1S0000000.class,
                1572954045,
                3002570483L,
                false,
                true,
                0,
                "PAYFBPayPINResetPayMethodQuery",
                null,
                3002570483L
        );
        // Parameters must be attached before submit, because the request is built from this query
        // object.
        query.setParams(queryParams);

        final ListenableFuture future = executor.submit(GraphQLRequest2.fromQuery(query));
        final PinResetCallback callback = new PinResetCallback(serviceContext);
        return FutureWrapper.wrap(Futures.transform(future, new CallbackAdapter(callback), DirectExecutor.INSTANCE), tag);
    }
}
