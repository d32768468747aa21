/*
 * Hides the intro, search and sign-legal panels, then shows the search panel again, leaving it the
 * only one of the three visible.
 */
package app.feed;

import android.view.View;

public final class SearchModeClickListener implements View.OnClickListener {
  public final UnitsView owner;

  public SearchModeClickListener(UnitsView helper) {
    owner = helper;
  }

  @Override
  public void onClick(View view) {
    owner.legalIntroPanel.setVisibility(View.GONE);
    owner.searchPanel.setVisibility(View.GONE);
    owner.signLegalPanel.setVisibility(View.GONE);
    owner.searchPanel.setVisibility(View.VISIBLE);
  }
}
