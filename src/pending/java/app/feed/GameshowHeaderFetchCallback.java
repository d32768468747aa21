/*
 * Takes the gameshow header query result and renders the header LithoView again with text read
 * from a nested path in the response. Failures and partial responses leave the first header in
 * place.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.LithoView;

public final class GameshowHeaderFetchCallback implements ResultCallback8 {
  public final LithoView headerView;
  public final GameshowHeaderRenderer renderer;

  public GameshowHeaderFetchCallback(GameshowHeaderRenderer renderer, LithoView view) {
    this.renderer = renderer;
    this.headerView = view;
  }

  @Override
  public final void onSuccess(Object object) {
    GraphQLResult graphQLResult = (GraphQLResult) object;
    // Each step of the nested path is null-checked, so a missing link leaves the header unchanged
    // rather than throwing.
    if (graphQLResult != null
        && graphQLResult.data != null
        && ((GSTModelShape1S0000000) graphQLResult.data).AHd(1102) != null
        && ((GSTModelShape1S0000000) graphQLResult.data).AHd(1102).AHd(1920) != null
        && ((GSTModelShape1S0000000) graphQLResult.data).AHd(1102).AHd(1920).AHd(1217) != null
        && ((GSTModelShape1S0000000) graphQLResult.data).AHd(1102).AHd(1920).AHd(1217).AHd(1478) != null) {
      GameshowHeaderRenderer.renderHeader(
          headerView,
          ((GSTModelShape1S0000000) graphQLResult.data)
          .AHd(1102).AHd(1920).AHd(1217).AHd(1478).AHs(500));
    }
  }

  /**
   * Failures are ignored; the header keeps the text it was first rendered with, null when set up
   * by the header bar.
   */
  @Override
  public final void onFailure(Throwable th) {
  }
}
