/*
 * Click listener that calls onAdBreakEnd on its callbacks and then dismisses through the finisher;
 * it matches the confirm listener except for which callback method runs.
 */
package app.feed;

import android.view.View;

public final class OnlineSetupDoneListener implements View.OnClickListener {
    public final SetupEntry eventSetupController;
    public final AdBreakCallbacks2 dialogController;
    public final SetupFinisher finishController;

    public OnlineSetupDoneListener(SetupEntry setupController, AdBreakCallbacks2 dialogCallbacks, SetupFinisher finishController) {
        this.eventSetupController = setupController;
        this.dialogController = dialogCallbacks;
        this.finishController = finishController;
    }

    @Override
    public final void onClick(View v) {
        dialogController.onAdBreakEnd();
        finishController.dismiss();
    }
}
