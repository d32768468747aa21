/*
 * Runnable run on the UI thread once the query result has been turned into a view. It creates the
 * bottom sheet only when none exists, binds the prepared LithoView and a dismiss listener, then
 * shows it.
 */
package app.feed;

public final class CommentRemovedDialogShowTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.gamingvideo.CommunityModerationCommentRemovedDialogController$1";
    public final CommentRemovedDialogController controller;

    public CommentRemovedDialogShowTask(CommentRemovedDialogController commentRemovedDialogController) {
        controller = commentRemovedDialogController;
    }

    @Override
    public final void run() {
        final CommentRemovedDialogController commentRemovedDialogController = this.controller;
        // An existing dialog is reused, so repeated runs only call show again; the dismiss
        // listener nulls this field, which lets the next run build a fresh sheet.
        if (commentRemovedDialogController.dialog == null) {
            commentRemovedDialogController.dialog = new BottomSheetDialog(commentRemovedDialogController.context);
            this.controller.dialog.setContentView(this.controller.lithoView);
            this.controller.dialog.setOnDismissListener(new CommentRemovedDismissListener(this));
        }
        this.controller.dialog.show(true);
    }
}
