/*
 * Routes a dialog cancel to ReactionDialogController.onDialogClosed, the same handler the dismiss
 * listener calls, so both ways of closing share one path.
 */
package app.feed;

import android.content.DialogInterface;

public final class ReactionDialogCancelListener implements DialogInterface.OnCancelListener {
    public final ReactionDialogController controller;

    public ReactionDialogCancelListener(ReactionDialogController dialogController) {
        this.controller = dialogController;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ReactionDialogController.onDialogClosed(this.controller);
    }
}
