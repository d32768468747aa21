/*
 * Click listener that calls the static clearUser of the password credentials view group given at
 * construction, whichever view is clicked.
 */
package app.feed;

import android.view.View;

import com.facebook.auth.login.ui.GenericPasswordCredentialsViewGroup;

public final class ClearUserClickListener implements View.OnClickListener {
  public final GenericPasswordCredentialsViewGroup group;

  public ClearUserClickListener(
      GenericPasswordCredentialsViewGroup group) {
    this.group = group;
  }

  @Override
  public void onClick(View v) {
    GenericPasswordCredentialsViewGroup.clearUser(group);
  }
}
