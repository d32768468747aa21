/*
 * Opens a CvvDialogFragment in card-info-only mode on the host's dialog fragment manager when the
 * view is clicked.
 */
package app.feed;

import android.os.Bundle;
import android.view.View;

public final class CardInfoClickListener implements View.OnClickListener {

  public final CvvAuthFragment host;

  public CardInfoClickListener(CvvAuthFragment host){
    this.host = host;
  }

  @Override
  public final void onClick(View v) {
    CvvAuthFragment host = this.host;
    Bundle bundle = new Bundle();
    // True marks card-info-only mode; PinRecoveryClickListener shows the same fragment under the
    // same tag with false.
    bundle.putBoolean("IS_CARD_INFO_ONLY", true);
    CvvDialogFragment cvvAuthFragment = new CvvDialogFragment();
    cvvAuthFragment.setArguments(bundle);
    cvvAuthFragment.show(host.getDialogFragmentManager(), "FBPAY_AUTH_DIALOG_FRAGMENT_TAG");
  }
}
