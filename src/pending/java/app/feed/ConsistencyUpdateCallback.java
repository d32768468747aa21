/*
 * Applies data from a successful consistency fetch to the owning connection and records success or
 * failure events on its perf logger. When the connection's directUpdate flag is off, any non-null
 * data is applied at once. When it is on, the data is first matched against the edge stored under
 * its key, and it is applied only if it differs.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.interfaces.Tree;

public final class ConsistencyUpdateCallback implements ResultCallback8 {
  public final EmitterConnection owner;

  public ConsistencyUpdateCallback(EmitterConnection owner) {
    this.owner = owner;
  }

  @Override
  public final void onSuccess(Object o) {
    GraphQLResultHolder result = (GraphQLResult) o;
    // Null result or null data is a no-op: no event is logged and nothing is applied.
    if (result == null || result.data == null) {
      return;
    }

    Object data = result.data;
    // With directUpdate off, no edge lookup or change check happens, so identical data is applied
    // again.
    if (!owner.directUpdate) {
      owner.perfLogger.logEvent("CRF_CONSISTENCY_UPDATE_SUCCESS");
      owner.applyUpdate(result.data);
      return;
    }

    Object edge = owner.edgeStore.find(((EdgeKeyProvider) null).getEdgeKey(data));
    // When no stored edge is found, an error is logged and the update is dropped without a success
    // event.
    if (edge == null) {
      Logger2.error("CSREmitterConnectionImpl", "Edge not found during consistency update");
      return;
    }

    // Only apply the update when the stored edge differs from the new data.
    boolean changed = edge instanceof Tree && data instanceof Tree
            ? !((Tree) edge).isDeepEqual((Tree) data)
            : !edge.equals(data);
    if (changed) {
      owner.perfLogger.logEvent("CRF_CONSISTENCY_UPDATE_SUCCESS");
      owner.applyUpdate(data);
    }
  }

  @Override
  public final void onFailure(Throwable t) {
    owner.perfLogger.logEvent("CRF_CONSISTENCY_UPDATE_FAIL");
  }
}
