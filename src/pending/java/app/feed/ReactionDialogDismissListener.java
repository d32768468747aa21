/*
 * Routes a dialog dismiss to ReactionDialogController.onDialogClosed, the same handler the cancel
 * listener uses, so closing runs one path whichever way it happens.
 */
package app.feed;

import android.content.DialogInterface;

public final class ReactionDialogDismissListener implements DialogInterface.OnDismissListener {
    public final ReactionDialogController controller;

    public ReactionDialogDismissListener(ReactionDialogController dialogController) {
        this.controller = dialogController;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ReactionDialogController.onDialogClosed(this.controller);
    }
}
