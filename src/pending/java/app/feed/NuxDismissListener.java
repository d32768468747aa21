/*
 * Reacts to the dialog being dismissed by calling the listener's onDismiss, calling dismiss on the
 * dialog and logging "dismiss_dialog" through NuxDialogView.logEvent.
 */
package app.feed;

import android.content.DialogInterface;

public final class NuxDismissListener implements DialogInterface.OnDismissListener {
    public final NuxDialogView dialog;
    public final NuxEventListener listener;

    public NuxDismissListener(NuxDialogView nuxDialogView, NuxEventListener nuxEventListener) {
        this.dialog = nuxDialogView;
        this.listener = nuxEventListener;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.listener.onDismiss();
        this.dialog.dialog.dismiss();
        NuxDialogView.logEvent(this.dialog, "dismiss_dialog");
    }
}
