/*
 * Receives the result of the request sent by fetchSetting and forwards its raw data to the wrapped
 * callback. It then persists the flag whenever the nested models hold it.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SettingUpdateCallback extends AbstractFutureCallback {
  public final LocationSharingSettings owner;
  public final Disposable2 callback;

  public SettingUpdateCallback(final LocationSharingSettings owner, final Disposable2 callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(final Object o) {
    final GraphQLResult result = (GraphQLResult) o;
    if (result == null || result.data == null) {
      callback.onFailure(new Throwable("Null result obtained from GraphQL."));
    } else {
      callback.onSuccess(result.data);
      // When the callback is a HistoryFetchCallback, it has already persisted this same value, so
      // the state read here normally matches and no second broadcast is sent.
      if (((GSTModelShape1S0000000) result.data).getModel(2156) != null && ((GSTModelShape1S0000000) result.data).getModel(2156).getModel(896) != null) {
        LocationSharingSettings.persistSetting(this.owner, this.owner.store.getState(), ((GSTModelShape1S0000000) result.data).getModel(2156).getModel(896).getBoolean(145));
      }
    }
  }

  @Override
  public final void onFailure(final Throwable t) {
    callback.onFailure(t);
  }
}
