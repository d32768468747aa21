package app.feed;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
  public final CvvDialogFragment fragment;

  public DismissClickListener(CvvDialogFragment cvvDialogFragment) {
    this.fragment = cvvDialogFragment;
  }

  /**
   * Closes the CVV dialog whenever the dismiss button is tapped.
   */
  @Override
  public final void onClick(View view) {
    this.fragment.dismiss();
  }
}
