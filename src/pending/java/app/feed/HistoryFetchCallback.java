/*
 * Handles the model returned for a location history request. It reads one boolean from the model,
 * reports it to the caller, and then stores it through persistSetting, measured against the state
 * captured before the request.
 */
package app.feed;

import com.facebook.common.util.TriState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class HistoryFetchCallback extends AbstractFutureCallback {
  public final LocationSharingSettings owner;
  public final Disposable2 callback;
  /**
   * The stored state as it was when the fetch began, so persistSetting broadcasts only if the
   * server value differs from it or it was unset.
   */
  public final TriState state;

  public HistoryFetchCallback(final LocationSharingSettings owner, final Disposable2 callback, final TriState state) {
    this.owner = owner;
    this.callback = callback;
    this.state = state;
  }

  @Override
  public final void onSuccess(final Object o) {
    GSTModelShape1S0000000 fetchedResult = (GSTModelShape1S0000000) o;
    if (fetchedResult == null || fetchedResult.getModel(2156) == null || (fetchedResult.getModel(2156).getModel(896) == null)) {
      callback.onFailure(new Throwable("Null result obtained from GraphQL"));
    } else {
      final boolean fetchedResult2 = fetchedResult.getModel(2156).getModel(896).getBoolean(145);
      // The caller receives the value before it is written to prefs.
      callback.onSuccess(fetchedResult2);
      LocationSharingSettings.persistSetting(this.owner, this.state, fetchedResult2);
    }
  }

  @Override
  public final void onFailure(final Throwable t) {
    callback.onFailure(t);
  }
}
