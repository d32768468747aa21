/*
 * When the dialog is dismissed, removes the controller's shared event handler from the same three
 * event names the show listener subscribes it to. A closed sheet then no longer receives cancel,
 * done or request-review events.
 */
package app.feed;

import android.content.DialogInterface;

public final class ActionSheetDismissListener implements DialogInterface.OnDismissListener {
    public final ActionSheetController controller;

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        ActionSheetController actionSheetController = this.controller;
        // Each unsubscribe must pass the same handler instance that was used when subscribing.
        actionSheetController.subscriptionManager.unsubscribe("dti_action_sheet_cancel", actionSheetController.eventHandler);
        ActionSheetController actionSheetController2 = this.controller;
        actionSheetController2.subscriptionManager.unsubscribe("dti_action_sheet_done", actionSheetController2.eventHandler);
        ActionSheetController actionSheetController3 = this.controller;
        actionSheetController3.subscriptionManager.unsubscribe("dti_action_sheet_request_review", actionSheetController3.eventHandler);
    }

    public ActionSheetDismissListener(ActionSheetController actionSheetController) {
        this.controller = actionSheetController;
    }
}
