/*
 * Reacts to a GraphQL result: when the payload's AHd(1688) object exists and its AHt(119) flag is
 * false, it reveals the legal intro view and panel and logs a show-intro funnel action. A null
 * result or payload, a missing object or a true flag leaves the views untouched.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LegalIntroCallback implements ResultCallback8 {
  public final UnitsView owner;

  public LegalIntroCallback(UnitsView view) {
    owner = view;
  }

  @Override
  public void onSuccess(Object result) {
    OperationResult graphQLResult = (GraphQLResult) result;
    if (graphQLResult != null) {
      GSTModelShape1S0000000 gstModelShape = (GSTModelShape1S0000000) graphQLResult.payload;
      if (gstModelShape != null && gstModelShape.AHd(1688) != null
          && !gstModelShape.AHd(1688).AHt(119)) {
        owner.legalIntroView.setVisibility(View.VISIBLE);
        owner.legalIntroPanel.setVisibility(View.VISIBLE);
        BrandedContentFunnel funnel = owner.funnelState;
        funnel.funnelLogger.logAction(
            AnalyticsEvent7.BRANDED_CONTENT_FUNNEL,
            "branded_content_show_intro",
            null,
            BrandedContentFunnel.buildExtras(funnel));
      }
    }
  }

  @Override
  public void onFailure(Throwable failure) {
    // Failure reveals the same two views but logs nothing.
    owner.legalIntroView.setVisibility(View.VISIBLE);
    owner.legalIntroPanel.setVisibility(View.VISIBLE);
  }
}
