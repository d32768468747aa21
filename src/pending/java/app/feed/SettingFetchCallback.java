/*
 * Unwraps a GraphQL result three models deep to a single boolean, reports it to the caller, and
 * then persists it. A null at any level is reported as a failure.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SettingFetchCallback extends AbstractFutureCallback {
  public final LocationSharingSettings owner;
  public final Disposable2 callback;

  public SettingFetchCallback(final LocationSharingSettings owner, final Disposable2 callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(final Object o) {
    final GraphQLResult result = (GraphQLResult) o;
    if (result == null || result.data == null || ((GSTModelShape1S0000000) result.data).getModel(891) == null || ((GSTModelShape1S0000000) result.data).getModel(891).getModel(2155) == null || ((GSTModelShape1S0000000) result.data).getModel(891).getModel(2155).getModel(894) == null) {
      callback.onFailure(new Throwable("Null result"));
    } else {
      final boolean historyEnabled = ((GSTModelShape1S0000000) result.data).getModel(891).getModel(2155).getModel(894).getBoolean(145);
      callback.onSuccess(historyEnabled);
      // The old state is read from the store at this moment, so a broadcast goes out only if the
      // stored flag was unset or differs from the fetched value.
      LocationSharingSettings.persistSetting(this.owner, this.owner.store.getState(), historyEnabled);
    }
  }

  @Override
  public final void onFailure(final Throwable t) {
    callback.onFailure(t);
  }
}
