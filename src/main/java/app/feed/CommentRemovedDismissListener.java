/*
 * Dismiss callback that resets the controller, reaching it through the show task held in its
 * field, so the next show builds a new dialog and view.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.litho.LithoView;

public final class CommentRemovedDismissListener implements DialogInterface.OnDismissListener {
    public final CommentRemovedDialogShowTask controller;

    public CommentRemovedDismissListener(CommentRemovedDialogShowTask commentRemovedDialogShowTask) {
        controller = commentRemovedDialogShowTask;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        CommentRemovedDialogController commentRemovedDialogController = this.controller.controller;
        // Clearing the dialog here is what makes the show task's null check create a new sheet
        // next time.
        commentRemovedDialogController.dialog = null;
        // The view is released before its reference is dropped; the next successful query creates
        // a fresh one.
        LithoView lithoView = commentRemovedDialogController.lithoView;
        if (lithoView != null) {
            lithoView.release();
        }
        this.controller.controller.lithoView = null;
    }
}
