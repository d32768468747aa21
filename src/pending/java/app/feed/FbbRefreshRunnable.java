/*
 * Runnable that rebinds the controller's bonus model to its current view, and does nothing if the
 * view has been cleared by the time it runs.
 */
package app.feed;

import android.view.View;

public final class FbbRefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.flexiblebonusbutton.ntcontextbutton.FacecastNTContextFbbController$4";
    public final BonusButtonController2 controller;

    public FbbRefreshRunnable(BonusButtonController2 controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        BonusButtonController2 controller = this.controller;
        Object view = ((CommentHolder) controller).view;
        if (view != null) {
            // bonusModel must be non-null here; BonusButtonDismissListener checks this before it
            // posts the runnable.
            controller.bonusModel.bindButton((View) view);
        }
    }
}
