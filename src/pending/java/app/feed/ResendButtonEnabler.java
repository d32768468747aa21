/*
 * When run, turns the group's resend code button back on. A null button is skipped, and nothing
 * else about the group changes.
 */
package app.feed;

import com.facebook.auth.login.ui.GenericLoginApprovalViewGroup;

public final class ResendButtonEnabler implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.auth.login.ui.GenericLoginApprovalViewGroup$3";
  public final GenericLoginApprovalViewGroup group;

  public ResendButtonEnabler(GenericLoginApprovalViewGroup group) {
    this.group = group;
  }

  @Override
  public void run() {
    if (group.mResendCodeButton != null) {
      group.mResendCodeButton.setEnabled(true);
    }
  }
}
