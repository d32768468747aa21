package app.feed;

import android.app.ProgressDialog;
import android.content.Context;

/** Dialog with a spinning progress indicator and a message, shown while work runs. */
public class ProgressDialog2 extends ProgressDialog {

  public ProgressDialog2(Context context) {
    super(context);
  }

  public ProgressDialog2(Context context, int theme) {
    super(context, theme);
  }

  /** Shows an indeterminate progress dialog with the message. */
  public static ProgressDialog2 show(Context context, CharSequence message) {
    ProgressDialog2 dialog = new ProgressDialog2(context);
    dialog.setMessage(message);
    dialog.setProgressIndeterminate(true);
    dialog.show();
    return dialog;
  }

  public void setProgressIndeterminate(boolean indeterminate) {
    setIndeterminate(indeterminate);
  }
}
