/*
 * Negative-button handler of the end-party dialog; it does nothing, so choosing cancel leaves the
 * session running and logs nothing.
 */
package app.feed;

import android.content.DialogInterface;

public final class EndPartyDialogCancelListener implements DialogInterface.OnClickListener {
    public final EndPartyDialogClickListener dialogListener;

    public EndPartyDialogCancelListener(EndPartyDialogClickListener endPartyDialogClickListener) {
        this.dialogListener = endPartyDialogClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int button) {
    }
}
