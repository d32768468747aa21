/*
 * Click handler that closes whichever dialog it is attached to, whatever button was pressed.
 */
package app.feed;

import android.content.DialogInterface;

public final class DismissClickListener3 implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
