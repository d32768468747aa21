/*
 * Sends a GraphQL mutation when the view is clicked, using values fixed at construction. The click
 * wraps inputData in a call input, stores it under the inputData parameter and runs the mutation
 * through the client's query executor. It then registers a MutationResultCallback for the outcome,
 * passing the executor service plus the target, handler, secondary id and final callback.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

import java.util.concurrent.ExecutorService;

public final class GraphQlMutationClickListener implements View.OnClickListener {
    public final ComponentContext3 graphQlTarget;
    public final GraphQlMutationService graphQlClient;
    public final MutationDataHandler dataHandler;
    public final String inputData;
    public final String secondaryId;
    public final ExecutorService executor;
    public final MutationCallback callback;

    public GraphQlMutationClickListener(ComponentContext3 target, GraphQlMutationService client, MutationDataHandler handler, String input, String extra, ExecutorService service, MutationCallback finalCallback) {
        this.graphQlTarget = target;
        this.graphQlClient = client;
        this.dataHandler = handler;
        this.inputData = input;
        this.secondaryId = extra;
        this.executor = service;
        this.callback = finalCallback;
    }

    @Override
    public final void onClick(View view) {
        ComponentContext3 target = this.graphQlTarget;
        GraphQlMutationService client = this.graphQlClient;
        MutationDataHandler handler = this.dataHandler;
        String input = this.inputData;
        String extra = this.secondaryId;
        ExecutorService service = this.executor;
        MutationCallback finalCallback = this.callback;
        // Each click builds a fresh input and request, so repeated clicks send separate mutations.
        GQLCallInputCInputShape1S0000000 input2 = new GQLCallInputCInputShape1S0000000(287);
        input2.A0G(input, 122);
        GraphQlQueryParams queryParams = new GraphQlQueryParams();
        queryParams.setParam("inputData", input2);
        FutureCallbacks.addCallback(client.queryExecutor.mutate(GraphQLRequest2.create(queryParams)), new MutationResultCallback(target, finalCallback, handler, extra), service);
    }
}
