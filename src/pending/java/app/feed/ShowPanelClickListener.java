/*
 * Hides all three panels, shows only the sign-legal panel, and on each click sets new sign and
 * later listeners on its buttons, replacing the previous ones.
 */
package app.feed;

import android.view.View;

public final class ShowPanelClickListener implements View.OnClickListener {
  public final UnitsView owner;

  public ShowPanelClickListener(UnitsView view) {
    owner = view;
  }

  @Override
  public void onClick(View view) {
    owner.legalIntroPanel.setVisibility(View.GONE);
    owner.searchPanel.setVisibility(View.GONE);
    owner.signLegalPanel.setVisibility(View.GONE);
    owner.signLegalPanel.setVisibility(View.VISIBLE);
    owner.signButton.setOnClickListener(new SignLegalTermsClickListener(owner));
    owner.laterButton.setOnClickListener(new LaterLegalClickListener(owner));
  }
}
