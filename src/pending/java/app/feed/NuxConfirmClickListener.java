/*
 * Handles a confirm click by notifying the NuxEventListener first, then dismissing the dialog,
 * then logging "confirm_button", so the listener runs before dismissal starts.
 */
package app.feed;

import android.view.View;

public final class NuxConfirmClickListener implements View.OnClickListener {
    public final NuxDialogView dialog;
    public final NuxEventListener listener;

    public NuxConfirmClickListener(NuxDialogView nuxDialogView, NuxEventListener nuxEventListener) {
        this.dialog = nuxDialogView;
        this.listener = nuxEventListener;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onConfirm();
        this.dialog.dialog.dismiss();
        NuxDialogView.logEvent(this.dialog, "confirm_button");
    }
}
