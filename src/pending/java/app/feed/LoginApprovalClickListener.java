/*
 * Click listener that calls the login approval view group's static onLoginClick for the group it
 * was built with, on every click.
 */
package app.feed;

import android.view.View;

import com.facebook.auth.login.ui.GenericLoginApprovalViewGroup;

public final class LoginApprovalClickListener implements View.OnClickListener {
  public final GenericLoginApprovalViewGroup group;

  public LoginApprovalClickListener(
      GenericLoginApprovalViewGroup group) {
    this.group = group;
  }

  @Override
  public void onClick(View v) {
    GenericLoginApprovalViewGroup.onLoginClick(group);
  }
}
