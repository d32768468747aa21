/*
 * On cancel, calls cancel on the wrapped view's dialog and logs "cancel_dialog" through
 * NuxDialogView.logEvent, which records only when both type names and the story id are set.
 */
package app.feed;

import android.content.DialogInterface;

public final class NuxCancelListener implements DialogInterface.OnCancelListener {
    public final NuxDialogView dialog;
    public final NuxEventListener listener;

    public NuxCancelListener(NuxDialogView nuxDialogView, NuxEventListener nuxEventListener) {
        this.dialog = nuxDialogView;
        this.listener = nuxEventListener;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.dialog.dialog.cancel();
        NuxDialogView.logEvent(this.dialog, "cancel_dialog");
    }
}
