/*
 * Dialog button handler that closes the dialog whatever button was pressed, ignoring the button
 * index passed in.
 */
package app.feed;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
