/*
 * Login approval operation callback whose success and failure handlers both do nothing, so every
 * result and error is dropped. The fragment is only stored.
 */
package app.feed;

import com.facebook.auth.login.ui.LoginApprovalFragment;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;

public final class NoOpLoginApprovalCallback extends OperationCallback {
  public final LoginApprovalFragment fragment;

  public NoOpLoginApprovalCallback(
      LoginApprovalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(OperationResult result) {
  }

  @Override
  public void onFailure(ServiceException error) {
  }
}
