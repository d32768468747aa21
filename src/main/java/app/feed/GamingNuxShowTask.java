/*
 * UI-thread runnable that creates the intro bottom sheet once with the stored view and shows it on
 * each run.
 */
package app.feed;

public final class GamingNuxShowTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.gamingvideo.GamingVideoModerationNuxController$1";
    public final GamingNuxController controller;

    public GamingNuxShowTask(GamingNuxController gamingNuxController) {
        controller = gamingNuxController;
    }

    @Override
    public final void run() {
        GamingNuxController gamingNuxController = this.controller;
        // Nothing here clears the dialog, so later runs reuse the first sheet and its original
        // content view even if lithoView has since been replaced.
        if (gamingNuxController.dialog == null) {
            gamingNuxController.dialog = new BottomSheetDialog(gamingNuxController.context);
            this.controller.dialog.setContentView(this.controller.lithoView);
        }
        this.controller.dialog.show(true);
    }
}
