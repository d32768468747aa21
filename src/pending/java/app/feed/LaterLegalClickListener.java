/*
 * On click, goes back through the owner's activity, then logs a later-legal-terms action to the
 * branded content funnel with the funnel's extras.
 */
package app.feed;

import android.view.View;

public final class LaterLegalClickListener implements View.OnClickListener {
  public final UnitsView owner;

  public LaterLegalClickListener(UnitsView owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View clicked) {
    owner.getActivity().onBackPressed();
    BrandedContentFunnel funnel = owner.funnelState;
    funnel.funnelLogger.logAction(
        AnalyticsEvent7.BRANDED_CONTENT_FUNNEL,
        "branded_content_later_legal_terms",
        null,
        BrandedContentFunnel.buildExtras(funnel));
  }
}
