/*
 * Click listener that passes each click to the static onLoginClicked of the SSO view group it was
 * built with, ignoring which view was clicked.
 */
package app.feed;

import android.view.View;

import com.facebook.auth.login.ui.GenericFirstPartySsoViewGroup;

public final class FirstPartySsoClickListener implements View.OnClickListener {
  public final GenericFirstPartySsoViewGroup group;

  public FirstPartySsoClickListener(
      GenericFirstPartySsoViewGroup group) {
    this.group = group;
  }

  @Override
  public void onClick(View v) {
    GenericFirstPartySsoViewGroup.onLoginClicked(
        group);
  }
}
