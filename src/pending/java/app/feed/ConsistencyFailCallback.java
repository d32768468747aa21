/*
 * Callback for a consistency fetch; when the fetch fails it records CRF_CONSISTENCY_UPDATE_FAIL on
 * the owning connection's perf logger.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;

public final class ConsistencyFailCallback implements ResultCallback8 {
  public final EmitterConnection owner;

  public ConsistencyFailCallback(EmitterConnection owner) {
    this.owner = owner;
  }

  @Override
  public final void onSuccess(Object o) {
    GraphQLResultHolder graphQLResult = (GraphQLResult) o;
    // A null result, or a result with null data, is ignored without logging anything.
    if (graphQLResult != null && graphQLResult.data != null) {
      throw null;
    }
  }

  @Override
  public final void onFailure(Throwable t) {
    owner.perfLogger.logEvent("CRF_CONSISTENCY_UPDATE_FAIL");
  }
}
