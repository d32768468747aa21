/*
 * Click listener that, on each click, calls onAdBreakStart on its callbacks and then dismisses
 * through the finisher, so the callback always runs before the dismissal.
 */
package app.feed;

import android.view.View;

public final class ConfirmDialogDoneListener implements View.OnClickListener {
    public final SetupEntry eventSetupController;
    public final AdBreakCallbacks2 dialogController;
    public final SetupFinisher finishController;

    public ConfirmDialogDoneListener(SetupEntry setupController, AdBreakCallbacks2 dialogCallbacks, SetupFinisher finishController) {
        this.eventSetupController = setupController;
        this.dialogController = dialogCallbacks;
        this.finishController = finishController;
    }

    @Override
    public final void onClick(View v) {
        dialogController.onAdBreakStart();
        finishController.dismiss();
    }
}
