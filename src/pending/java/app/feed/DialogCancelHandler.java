/*
 * Finishes the host activity whenever the dialog this listener is attached to is cancelled.
 */
package app.feed;

import android.app.Activity;
import android.content.DialogInterface;

public final class DialogCancelHandler implements DialogInterface.OnCancelListener {
  public final Activity activity;
  public final FullScreenPlayerHolder playerHolder;

  @Override
  public final void onCancel(DialogInterface dialog) {
    this.activity.finish();
  }

  /**
   * Takes the player holder first and the activity second, the reverse of the field order.
   */
  public DialogCancelHandler(final FullScreenPlayerHolder playerHolder, final Activity activity) {
    this.playerHolder = playerHolder;
    this.activity = activity;
  }
}
