/*
 * Completes login approval. On success it resets the fragment's auth state machine and then sends
 * an AUTH_COMPLETE intent through the fragment. On failure it hands the error to the fragment's
 * handleError.
 */
package app.feed;

import android.content.Intent;

import com.facebook.auth.login.ui.LoginApprovalFragment;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;

public final class LoginApprovalResultCallback extends OperationCallback {
  public final LoginApprovalFragment fragment;

  public LoginApprovalResultCallback(
      LoginApprovalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(OperationResult result) {
    fragment.authStateMachine.reset();

    // The action string must match exactly whatever receives the completion intent.
    Intent authCompleteIntent = new Intent("com.facebook.orca.login.AuthStateMachineMonitor.AUTH_COMPLETE");
    fragment.sendIntent(authCompleteIntent);
  }

  @Override
  public void onFailure(ServiceException error) {
    fragment.handleError(error);
  }
}
