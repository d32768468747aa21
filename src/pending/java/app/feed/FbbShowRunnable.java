/*
 * Runnable that marks the controller's dialog controller as shown. The dialog controller must be
 * non-null when this runs, and BonusButtonDismissListener sets it to null on dismiss.
 */
package app.feed;

public final class FbbShowRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.flexiblebonusbutton.ntcontextbutton.FacecastNTContextFbbController$3";
    public final BonusButtonController2 controller;

    public FbbShowRunnable(BonusButtonController2 controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.dialogController.setShown(true);
    }
}
