/*
 * Tears down a BonusButtonController2 when its dialog is dismissed. If the button was visible, it
 * schedules a rebind one second later; then it logs the hide, releases the Litho view and dialog
 * controller, and posts a false result on the event bus.
 */
package app.feed;

import android.content.DialogInterface;
import android.os.Handler;

import com.facebook.facecast.display.flexiblebonusbutton.core.FacecastSingleFlexibleBonusButtonView;
import com.facebook.litho.LithoView;

public final class BonusButtonDismissListener implements DialogInterface.OnDismissListener {
    public final BonusButtonController2 controller;
    public final boolean wasVisible;

    /**
     * z is kept as wasVisible and decides whether onDismiss schedules the delayed rebind.
     */
    public BonusButtonDismissListener(BonusButtonController2 controller, boolean z) {
        this.controller = controller;
        this.wasVisible = z;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (this.wasVisible) {
            BonusButtonController2 controller = this.controller;
            Object view = ((CommentHolder) controller).view;
            // The rebind needs a view, a bonus model and a view not set to GONE (8); if any is
            // missing, nothing is posted.
            if (view != null && controller.bonusModel != null && ((FacecastSingleFlexibleBonusButtonView) view).getVisibility() != 8) {
                // The runnable is created once and reused, so repeated dismissals post the same
                // instance.
                if (controller.showRunnable == null) {
                    controller.showRunnable = new FbbRefreshRunnable(controller);
                }
                ((Handler) ServiceLocator2.getService(3, 8286, controller.injector)).postDelayed(controller.showRunnable, 1000L);
            }
        }
        BonusButtonController2 controller2 = this.controller;
        ((AnalyticsLogger9) ServiceLocator2.getService(2, 16925, controller2.injector)).logEvent("bottom_sheet_hidden", (long) controller2.pendingShow);
        LithoView lithoView = this.controller.lithoView;
        if (lithoView != null) {
            // The component tree is cleared before the reference is dropped, which detaches the
            // rendered content from the view.
            lithoView.setComponentTree(null);
            this.controller.lithoView = null;
        }
        this.controller.dialogController = null;
        ((EventBus5) ServiceLocator2.getService(1, 16932, this.controller.injector)).post(new BroadcastResultHolder(false));
    }
}
