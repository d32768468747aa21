/*
 * Handles the decline button by passing the activity to
 * NativeOptinInterstitialActivity.declineOptin.
 */
package app.feed;

import android.view.View;

import com.facebook.zero.optin.activity.NativeOptinInterstitialActivity;

public final class OptinDeclineClickListener implements View.OnClickListener {
  public final NativeOptinInterstitialActivity activity;

  public OptinDeclineClickListener(NativeOptinInterstitialActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    NativeOptinInterstitialActivity.declineOptin(activity);
  }
}
