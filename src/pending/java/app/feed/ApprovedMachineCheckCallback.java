/*
 * Handles the result of the approved-machine check. When the first returned status is approved, it
 * starts a login that uses the fragment's saved login error data, a transient token and a progress
 * indicator. An empty status list, an unapproved status or a failure changes nothing.
 */
package app.feed;

import com.facebook.account.twofac.protocol.CheckApprovedMachineMethod$ApprovalStatus;
import com.facebook.account.twofac.protocol.CheckApprovedMachineMethod$Result;
import com.facebook.auth.login.ui.LoginApprovalFragment;
import com.facebook.auth.login.ui.LoginErrorData;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

public final class ApprovedMachineCheckCallback extends OperationCallback {
  public final LoginApprovalFragment fragment;

  public ApprovedMachineCheckCallback(
      LoginApprovalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(OperationResult result) {
    CheckApprovedMachineMethod$Result machineResult =
        (CheckApprovedMachineMethod$Result) result.getResult();
    ImmutableList statuses =
        ImmutableList.copyOf(machineResult.statuses);
    boolean approved = false;
    // Only the first status counts. With an empty list, approved stays false and the method
    // returns without logging in.
    if (statuses.size() >= 1) {
      approved =
          ((CheckApprovedMachineMethod$ApprovalStatus) statuses.get(0)).approved;
    }
    if (!approved) {
      return;
    }

    LoginErrorData errorData = fragment.loginErrorData;
    // The saved error code is passed as its decimal string, so a code of 406 becomes "406". It
    // goes with the saved credential as a TRANSIENT_TOKEN.
    fragment.startLogin(
        fragment.createLoginParams(
            String.valueOf(errorData.errorCode),
            errorData.credential,
            TokenType.TRANSIENT_TOKEN),
        fragment.loginCallback(),
        new ProgressIndicator(
            fragment.getContext(),
            R.string.login_screen_login_progress));
  }

  @Override
  public void onFailure(ServiceException error) {
    // Ignore error.
  }
}
