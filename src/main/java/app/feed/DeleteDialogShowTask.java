/*
 * UI-thread runnable that makes a new bottom sheet on every run, puts the controller's prepared
 * view in it and shows it.
 */
package app.feed;

public final class DeleteDialogShowTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.gamingvideo.CommunityModerationDeleteDialogController$1";
    public final DeleteDialogController controller;

    public DeleteDialogShowTask(DeleteDialogController deleteDialogController) {
        controller = deleteDialogController;
    }

    @Override
    public final void run() {
        DeleteDialogController deleteDialogController = this.controller;
        // Each run replaces the controller's dialog reference with a fresh sheet, whatever it held
        // before.
        deleteDialogController.dialog = new BottomSheetDialog(deleteDialogController.context);
        this.controller.dialog.setContentView(this.controller.lithoView);
        this.controller.dialog.show(true);
    }
}
