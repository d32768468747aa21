/*
 * Negative-button handler that only dismisses the dialog; this class never reads the stored host.
 */
package app.feed;

import android.content.DialogInterface;

public final class DialogDismissListener2 implements DialogInterface.OnClickListener {
    public final ActionButtonContainer host;

    public DialogDismissListener2(ActionButtonContainer host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
