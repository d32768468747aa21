/*
 * Closes the dialog on any button press, whichever button it was.
 */
package app.feed;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
