/*
 * When the coordinator's fetch succeeds, builds a GraphQL query for the supported bottom sheet
 * types, sets the default-collection flag from an experiment config, and runs it with a
 * fetch-and-fill policy. A FetchResultHandler gets the result, along with a holder that wraps this
 * listener.
 */
package app.feed;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

import java.util.concurrent.ExecutorService;

public final class BottomSheetFetcher implements FetchListener {

  public final SaveActionCoordinator controller;

  public BottomSheetFetcher(SaveActionCoordinator controller) {
    this.controller = controller;
  }

  @Override
  public final void onSuccess() {
    // Located through the coordinator's context; this context's own context then locates the
    // config, the GraphQL service and the executor below.
    FetchContext context = (FetchContext)
        ServiceLocator2.get(2, 8991, controller.context);
    FetchCallbackHolder holder = new FetchCallbackHolder(this);

    GraphQlQuery query = new GQSQStringShape0S0000000(524);
    query.setParam("supported_bottom_sheet_types", BottomSheetTypeSet.get());
    final boolean includeDefaultCollection = ((ExperimentConfig)
        ServiceLocator2.get(2, 9142, context.context))
        .shouldFetchDefaultCollection();
    // Read again on every success, so a config change applies to the next fetch.
    query.setFlag("shouldFetchDefaultCollection", includeDefaultCollection);
    GraphQLRequest2 request = GraphQLRequest2.create(query);
    request.setFetchPolicy(FetchPolicy2.FETCH_AND_FILL);
    // The result handler runs on the located ExecutorService, not on the calling thread.
    FutureCallbacks.addCallback(((GraphQLService2)
            ServiceLocator2.get(0, 8766, context.context))
            .execute(request),
        new FetchResultHandler(context, holder),
        ((ExecutorService)
            ServiceLocator2.get(1, 8293, context.context)));
  }

  /**
   * Cancelling does nothing here.
   */
  @Override
  public final void onCancel() {
  }
}
