package app.feed;

import android.content.DialogInterface;
import android.view.View;

/** A button that closes its dialog: the CVV dialog's dismiss button, or an alert's button. */
public final class DismissClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
  public final CvvDialogFragment fragment;

  public DismissClickListener(CvvDialogFragment cvvDialogFragment) {
    this.fragment = cvvDialogFragment;
  }

  /** For an alert's button (no CVV dialog). */
  public DismissClickListener() {
    this(null);
  }

  /**
   * Closes the CVV dialog whenever the dismiss button is tapped.
   */
  @Override
  public final void onClick(View view) {
    this.fragment.dismiss();
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
