/*
 * Handles a dismiss-button click in the same order as the confirm button: onDismiss on the
 * listener, then dismissal of the dialog, then a "dismiss_button" log event.
 */
package app.feed;

import android.view.View;

public final class NuxDismissClickListener implements View.OnClickListener {
    public final NuxDialogView dialog;
    public final NuxEventListener listener;

    public NuxDismissClickListener(NuxDialogView nuxDialogView, NuxEventListener nuxEventListener) {
        this.dialog = nuxDialogView;
        this.listener = nuxEventListener;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onDismiss();
        this.dialog.dialog.dismiss();
        NuxDialogView.logEvent(this.dialog, "dismiss_button");
    }
}
