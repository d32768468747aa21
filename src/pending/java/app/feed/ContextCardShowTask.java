/*
 * UI-thread runnable that creates, wires and shows the context-card sheet once, attaching a
 * dismiss listener built from this task; while a dialog exists, further runs do nothing.
 */
package app.feed;

public final class ContextCardShowTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.gamingvideo.GamingVideoNtContextCardController$1";
    public final ContextCardController controller;

    public ContextCardShowTask(ContextCardController cardController) {
        controller = cardController;
    }

    @Override
    public final void run() {
        final ContextCardController cardController = this.controller;
        // Unlike the other show tasks, show sits inside this branch, so an existing dialog is not
        // shown again.
        if (cardController.dialog == null) {
            // A dialog is built and shown only when both the view and the context are set.
            if (cardController.lithoView != null && cardController.context != null) {
                cardController.dialog = new SheetDialog(cardController.context);
                final ContextCardController cardController2 = this.controller;
                cardController2.dialog.setContentView(cardController2.lithoView);
                this.controller.dialog.setOnDismissListener(new ContextCardDismissListener(this));
                this.controller.dialog.show(true);
            }
        }
    }
}
