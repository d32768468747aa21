/*
 * Unwraps the GraphQL result for an upsell fetch and passes one nested value to the caller's
 * Disposable2. A missing layer at any depth becomes a failure instead.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class UpsellFetchCallback extends AbstractFutureCallback {
  public final LocationUpsellsProtocol owner;
  public final Disposable2 callback;

  public UpsellFetchCallback(final LocationUpsellsProtocol owner, final Disposable2 callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(final Object o) {
    final GraphQLResult result = (GraphQLResult) o;
    // Each level is checked for null before going deeper, so an absent result, data, model or
    // value is reported as a failure rather than throwing a NullPointerException.
    if (result == null || result.data == null || ((GSTModelShape1S0000000) result.data).getModel(2157) == null || ((GSTModelShape1S0000000) result.data).getModel(2157).getValue(62) == null) {
      this.callback.onFailure(new Throwable("Null result obtained from GraphQL."));
    } else {
      this.callback.onSuccess(((GSTModelShape1S0000000) result.data).getModel(2157).getValue(62));
    }
  }

  @Override
  public final void onFailure(final Throwable t) {
    this.callback.onFailure(t);
  }
}
