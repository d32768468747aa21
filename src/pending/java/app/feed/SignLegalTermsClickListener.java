/*
 * On click, hides the sign panel and intro view, sends a mutation carrying the composer target's
 * id when target data is present, and logs a signed-legal-terms funnel action in every case. The
 * mutation's future is passed to FutureCallbacks with a LegalTermsCallback and the view's
 * unitsCallback.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.ipc.composer.model.ComposerTargetData;

public final class SignLegalTermsClickListener implements View.OnClickListener {
  public final UnitsView owner;

  public SignLegalTermsClickListener(UnitsView owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View clicked) {
    owner.signLegalPanel.setVisibility(View.GONE);
    owner.legalIntroView.setVisibility(View.GONE);
    UnitsView view = owner;
    ComposerTargetData targetData = view.composerTargetData;
    // Without target data no mutation is sent, yet the action below is still logged.
    if (targetData != null) {
      LegalTermsService client =
          view.legalTermsService;
      String pageIdStr = String.valueOf(targetData.B4B());
      LegalTermsInput input = new LegalTermsInput();
      GQLCallInputCInputShape1S0000000 inputParams = new GQLCallInputCInputShape1S0000000(325);
      inputParams.A0G(pageIdStr, 3);
      input.setParam("input", inputParams);
      GraphQLRequest2 request = GraphQLRequest2.ofMutation(input);
      FutureCallbacks.addCallback(
          client.client.mutate(request),
          new LegalTermsCallback(view),
          view.unitsCallback);
    }
    BrandedContentFunnel funnel = owner.funnelState;
    funnel.funnelLogger.logAction(
        AnalyticsEvent7.BRANDED_CONTENT_FUNNEL,
        "branded_content_signed_legal_terms",
        null,
        BrandedContentFunnel.buildExtras(funnel));
  }
}
