/*
 * Routes the outcome of a resend-code operation back to the login approval view group. Success
 * calls afterResendCodeSuccess. Failure calls afterResendCodeError with the error and the context
 * captured at construction, both as static calls that take the group explicitly.
 */
package app.feed;

import android.content.Context;

import com.facebook.auth.login.ui.GenericLoginApprovalViewGroup;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;

public final class ResendCodeCallback extends OperationCallback {
  public final GenericLoginApprovalViewGroup group;
  public final Context context;

  public ResendCodeCallback(
      GenericLoginApprovalViewGroup group,
      Context context) {
    this.group = group;
    this.context = context;
  }

  @Override
  public void onSuccess(OperationResult result) {
    GenericLoginApprovalViewGroup.afterResendCodeSuccess(group);
  }

  @Override
  public void onFailure(ServiceException error) {
    GenericLoginApprovalViewGroup.afterResendCodeError(
        group,
        error,
        context);
  }
}
