/*
 * Dialog button handler whose click cancels that dialog and does nothing else.
 */
package app.feed;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {

  public final CvvAuthFragment host;

  public CancelDialogListener(CvvAuthFragment host){
    this.host = host;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
  }
}
