/*
 * When the dialog is shown, subscribes the controller's shared event handler to the cancel, done
 * and request-review action sheet events; ActionSheetDismissListener removes the same three
 * subscriptions.
 */
package app.feed;

import android.content.DialogInterface;

public final class ActionSheetShowListener implements DialogInterface.OnShowListener {
    public final ActionSheetController controller;

    @Override
    public void onShow(DialogInterface dialogInterface) {
        ActionSheetController actionSheetController = this.controller;
        // The handler comes from the controller rather than a new instance, so the later
        // unsubscribe matches it.
        actionSheetController.subscriptionManager.subscribe("dti_action_sheet_cancel", actionSheetController.eventHandler);
        ActionSheetController actionSheetController2 = this.controller;
        actionSheetController2.subscriptionManager.subscribe("dti_action_sheet_done", actionSheetController2.eventHandler);
        ActionSheetController actionSheetController3 = this.controller;
        actionSheetController3.subscriptionManager.subscribe("dti_action_sheet_request_review", actionSheetController3.eventHandler);
    }

    public ActionSheetShowListener(ActionSheetController actionSheetController) {
        this.controller = actionSheetController;
    }
}
