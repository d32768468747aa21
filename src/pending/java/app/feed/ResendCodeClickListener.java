/*
 * On click, disables the clicked view and runs the group's LoginController with a null argument
 * and the supplied callback.
 */
package app.feed;

import android.view.View;

import com.facebook.auth.login.ui.GenericLoginApprovalViewGroup;

public final class ResendCodeClickListener implements View.OnClickListener {
  public final GenericLoginApprovalViewGroup group;
  public final OperationCallback callback;

  public ResendCodeClickListener(
      GenericLoginApprovalViewGroup group,
      OperationCallback callback) {
    this.group = group;
    this.callback = callback;
  }

  @Override
  public void onClick(View v) {
    // Disabling the view before execute stops it from firing again until something re-enables it.
    v.setEnabled(false);
    ((LoginController) group.control)
        .execute(null, callback);
  }
}
