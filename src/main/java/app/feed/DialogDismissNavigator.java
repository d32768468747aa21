/*
 * Finishes the host's fragment with result code 0 and no data whenever the dialog is dismissed,
 * however the dismissal happened.
 */
package app.feed;

import android.content.DialogInterface;

public final class DialogDismissNavigator implements DialogInterface.OnDismissListener {

    public final PinFragmentHolder host;

    public DialogDismissNavigator(PinFragmentHolder pinFragmentHolder) {
        this.host = pinFragmentHolder;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.host.fragment.finishWithResult(0, null);
    }
}
