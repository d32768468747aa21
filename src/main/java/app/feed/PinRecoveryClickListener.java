/*
 * On click, this either opens the full CvvDialogFragment or asks the host to show its leave
 * dialog, depending on the view model's flow type.
 */
package app.feed;

import android.os.Bundle;
import android.view.View;

public final class PinRecoveryClickListener implements View.OnClickListener {

  public final CvvAuthFragment host;

  public PinRecoveryClickListener(CvvAuthFragment host) {
    this.host = host;
  }

  @Override
  public final void onClick(View v) {
    CvvAuthFragment host = this.host;
    String pinRecoverKey = "PIN_RECOVERY";
    String otp = host.mViewModel.getFlowType();
    // equalsIgnoreCase ignores letter case and returns false for a null flow type, and a false
    // result leads to the leave dialog.
    if (pinRecoverKey.equalsIgnoreCase(otp)) {
      Bundle bundle =  new Bundle();
      bundle.putBoolean("IS_CARD_INFO_ONLY", false);
      CvvDialogFragment cvvDialogFragment = new CvvDialogFragment();
      cvvDialogFragment.setArguments(bundle);
      cvvDialogFragment.show(host.getDialogFragmentManager(), "FBPAY_AUTH_DIALOG_FRAGMENT_TAG");
    } else {
        CvvAuthFragment.showLeaveDialog(host);
    }
    }
}
