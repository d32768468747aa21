package app.feed;

import android.util.Log;

import com.facebook.growth.nux.UserAccountNUXActivity;
import com.facebook.fbservice.service.OperationResult;
import com.google.common.util.concurrent.FutureCallback;

/** Hears whether the back end took a step's status; a failure is logged, the flow goes on regardless. */
public final class NuxStatusCallback implements FutureCallback<OperationResult> {
  public final UserAccountNUXActivity activity;
  public final String stepName;

  public NuxStatusCallback(UserAccountNUXActivity activity, String stepName) {
    this.activity = activity;
    this.stepName = stepName;
  }

  @Override
  public void onSuccess(OperationResult result) {
    Log.d("UserAccountNUXActivity", "Status of step " + stepName + " reported");
  }

  @Override
  public void onFailure(Throwable t) {
    Log.w("UserAccountNUXActivity", "Status of step " + stepName + " not reported", t);
  }
}
