/*
 * Each time it runs, shows an alert dialog built from the context, title and message captured at
 * construction. The OK button gets no click listener and the dialog is cancelable, so posting this
 * runnable to a view is enough to show an error.
 */
package app.feed;

import android.content.Context;

import com.facebook.auth.login.ui.GenericLoginApprovalViewGroup;
import com.facebook.lasso.R;

public final class ErrorDialogRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.auth.login.ui.GenericLoginApprovalViewGroup$6";
  public final GenericLoginApprovalViewGroup group;
  public final Context context;
  public final String title;
  public final String message;

  public ErrorDialogRunnable(
      GenericLoginApprovalViewGroup group,
      Context context,
      String title,
      String message) {
    this.group = group;
    this.context = context;
    this.title = title;
    this.message = message;
  }

  @Override
  public void run() {
    AlertDialogBuilder2 launcherDialog = new AlertDialogBuilder2(context);
    launcherDialog.setTitle(title);
    launcherDialog.setMessage(message);
    launcherDialog.setPositiveButton(R.string.ok, null);
    launcherDialog.setCancelable(true);
    launcherDialog.show();
  }
}
