package app.feed;

import android.app.Dialog;
import android.view.Window;

/** Sets up a sheet's dialog window: no title row, and a touch outside the sheet closes it. */
public final class DialogUtil {
  private DialogUtil() {}

  public static void configureDialog(Dialog dialog) {
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCanceledOnTouchOutside(true);
  }
}
