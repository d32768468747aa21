/*
 * Reports a GraphQL fetch outcome to the owning component's state through updateFetchState. A
 * result with non-null data becomes IDLE with that data, while a null result, null data or a
 * failure becomes ERROR.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;

public final class LivingRoomFetchCallback extends GraphQLResultCallback {
  public final RenderContext componentContext;

  public LivingRoomFetchCallback(RenderContext context) {
    super();
    componentContext = context;
  }

  @Override
  public final void onSuccess(Object result) {
    OperationResult graphQLResult = (GraphQLResult) result;
    if (graphQLResult != null) {
      Object data = graphQLResult.data;
      if (data != null) {
        // Passing a null disposable clears the stored one, so a later detach does not cancel a
        // finished fetch.
        LivingRoomGraphQLStatefulComponent.updateFetchState(componentContext, FetchState3.IDLE, data, null);
        return;
      }
    }
    LivingRoomGraphQLStatefulComponent.updateFetchState(componentContext, FetchState3.ERROR, null, null);
  }

  @Override
  public final void onFailure(Throwable error) {
    LivingRoomGraphQLStatefulComponent.updateFetchState(componentContext, FetchState3.ERROR, null, null);
  }
}
